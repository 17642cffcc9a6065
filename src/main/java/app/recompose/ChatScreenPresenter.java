/*
 * Builds, wires and tears down the keyboard's chat panel as a ToolbarController. reset inflates a
 * fresh ChatViewBinding and styles it from ChatStyles. It hooks the input field, list and clear
 * button to the view model, collects the view model's uiState and events in this presenter's
 * scope, shows the panel in the keyboard area and starts the view model's startup tasks. dismiss
 * reverses this: it recycles list holders, stops the list's animation and callbacks, detaches the
 * adapter, restores the input connection, cancels both scopes and resets the view model to the
 * default ScreenState. The adapter, layout manager and scope are created once and shared by every
 * reset and dismiss cycle, and reset must come before dismiss.
 */
package app.recompose;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.a3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.p1_2;

import app.tooltip.SpacingItemDecoration;
import app.tooltip.JalbedorTextAdapter;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;
import app.ui.binding2.ChatViewBinding;
import app.ui.EventHandlerAdapter;
import colors.ColorTools;
import com.qualeren.sdk.internal.repository.search.SearchStateLambda;
import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;
import compat.ContextResources;
import app.emoji.ActionDispatcher;
import events.AnalyticsEventFactory;
import ext.Coroutines;
import flows.FlowSource;
import kotlinx.coroutines.flow.MutableStateFlow;
import listeners.FocusListenerAdapter;
import functions.ClickAction;
import hooks.ScreenHook;
import app.core.model.EditorAccess;
import app.core.model.ImeEditorConnection;
import app.core.model.ImeViewLayoutManager;
import app.core.model.ToolbarController;
import app.core.model.ViewsHandler;
import jobs.Jobs;
import app.utils.LinkNavigator;
import recycling.TappaTextRecyclable;
import app.emoji.suggestions.BoundReferenceFunction;
import app.emoji.suggestions.EditorActionListener;
import scopes.BoundScope;
import sequences.FilteredIterator;
import sequences.FilteredSequence;
import sequences.SequenceOps;
import storage.LocalStorage;
import tasks.Dispatcher;
import tasks.Scopes;
import analytics.Analytics;
import app.livescore.util.DisplayMetricsUtils;
import util.Checks;
import watchers.InputLengthWatcher;
import watchers.InputTextWatcher;

public final class ChatScreenPresenter implements ToolbarController {
    public final ViewsHandler viewsHandler;
    public final ClickAction copyAction;
    public final ClickAction pasteAction;
    public final JalbedorTextViewModel viewModel;
    public final EditorAccess editor;
    public final ChatStyles styles;
    public final Context context;
    public final ClipboardManager clipboardManager;
    public final BoundScope scope;
    public final JalbedorTextAdapter adapter;
    public final LinearLayoutManager layoutManager;

    /**
     * Holds the views of the open panel; reset sets it and dismiss clears it, so it is null while
     * the panel is closed and dismiss fails fast then.
     */
    public ChatViewBinding binding;

    /**
     * Reports no analytics category for this controller.
     */
    @Override
    public final AnalyticsEventType getCategory() {
        return null;
    }

    public ChatScreenPresenter(ViewsHandler viewsHandler, ScreenHook copyAction, ScreenHook pasteAction, JalbedorTextViewModel viewModel,
                               Dispatcher mainDispatcher, EditorAccess editor, LinkNavigator linkNavigator, ChatStyles styles, Context context, ClipboardManager clipboardManager, LocalStorage storage) {
        Checks.requireParameter(viewsHandler, "viewsHandler");
        Checks.requireParameter(viewModel, "viewModel");
        Checks.requireParameter(mainDispatcher, "mainDispatcher");
        Checks.requireParameter(editor, "editor");
        Checks.requireParameter(linkNavigator, "linkNavigator");
        Checks.requireParameter(styles, "styles");
        Checks.requireParameter(context, "context");
        Checks.requireParameter(storage, "storage");
        this.viewsHandler = viewsHandler;
        this.copyAction = copyAction;
        this.pasteAction = pasteAction;
        this.viewModel = viewModel;
        this.editor = editor;
        this.styles = styles;
        this.context = context;
        this.clipboardManager = clipboardManager;
        // Pairs the main dispatcher with a fresh job, so cancelling this context in dismiss stops
        // every collector that reset launched here.
        this.scope = Scopes.create(Coroutines.plus(mainDispatcher, Jobs.create()));
        JalbedorTextAdapter adapter = new JalbedorTextAdapter(styles, linkNavigator,
                new ActionDispatcher(viewModel, 15), new EntryActionHandler(this, 0), new EntryActionHandler(this, 1), (kotlin.jvm.functions.Function1) new BoundReferenceFunction(viewModel, 26), (kotlin.jvm.functions.Function1) new BoundReferenceFunction(viewModel, 27), (kotlin.jvm.functions.Function0) SearchStateLambda.LAMBDA_0, null, storage);
        // Data changes in the adapter are forwarded to the view model through its action
        // dispatcher kind 16.
        adapter.registerAdapterDataObserver(new p1_2(new ActionDispatcher(viewModel, 16)));
        this.adapter = adapter;
        // Orientation 1 is LinearLayoutManager's vertical value, and the layout is not reversed.
        this.layoutManager = new LinearLayoutManager(context, 1, false);
    }

    @Override public final void dismiss() {
        ChatViewBinding binding = this.binding;
        Checks.requireNonNull(binding);
        JalbedorTextChatView chatView = (JalbedorTextChatView) binding.list;
        Checks.requireResult(chatView, "list");
        // Maps the list's items to their view holders with ChatViewHolderFinder, keeps only those
        // FunctionCatalog.IS_RECYCLABLE accepts, and recycles each one.
        FilteredSequence holders = SequenceOps.filter(SequenceOps.map(com.bumptech.glide.d_2.F(chatView), new ChatViewHolderFinder(chatView, 0)), FunctionCatalog.IS_RECYCLABLE);
        FilteredIterator it = new FilteredIterator(holders);
        while (it.hasNext()) {
            ((TappaTextRecyclable) it.next()).recycle();
        }
        // A running height animation is cancelled and the pending settle runnable removed, so
        // neither fires against a list that is being detached.
        ValueAnimator va = chatView.getHeightAnimator();
        if (va != null) {
            va.cancel();
        }
        chatView.getMainHandler().removeCallbacks(chatView.getSettleRunnable());
        // Detaching the adapter lets the same adapter instance be attached to the list that the
        // next reset inflates.
        chatView.setAdapter(null);
        ((ImeViewLayoutManager) this.viewsHandler).removeKeyboardContent();
        ImeEditorConnection ime = (ImeEditorConnection) this.editor;
        ime.restoreInputConnection();
        // Cancelling the scope stops the uiState and events collectors started in reset.
        Checks.cancel(this.scope.context);
        this.binding = null;
        this.pasteAction.invoke();
        ime.setKeyEnabled(10, true);
        JalbedorTextViewModel vm = this.viewModel;
        // The view model's state is replaced by the default empty ScreenState, so a later reset
        // starts clean, and the chat's close time is recorded for the session timeout.
        ScreenState state = new ScreenState();
        MutableStateFlow uiState = vm.uiState;
        uiState.setValue(state);
        vm.repository.topicModel.markChatClosed();
        // Cancelling the view model's scope also stops the two startup tasks that reset launched
        // there.
        Checks.cancel(vm.scope.getCoroutineContext());
    }

    /**
     * Each call inflates a new binding, so listeners and decorations go onto fresh views and do
     * not stack on old ones.
     */
    @Override public final void reset() {
        ChatViewBinding binding = ChatViewBinding.inflate(DisplayMetricsUtils.layoutInflater(this.context));
        this.binding = binding;
        View root = (ConstraintLayout) binding.root;
        ChatStyles styles = this.styles;
        root.setBackground(styles.keyboardBackgroundStyles.createDrawable());
        View dragBar = (View) binding.dragBar;
        int dragBarColor = styles.getColorScheme().textColor();
        // The drag bar uses the text colour at 30% of its alpha: an opaque colour with alpha 255
        // gives 255 * 30 * 0.01 = 76.5, truncated to 76.
        int cx = ColorTools.setAlpha(dragBarColor, (int) (Color.alpha(dragBarColor) * 30 * 0.01F));
        Context ctx = styles.context;
        Checks.requireParameter(ctx, "context");
        Drawable d = ContextResources.getDrawable(ctx, R.drawable.mocha_screen_drag_bar);
        Checks.requireNonNull(d);
        // Mutating gives this drawable its own state, so the tint does not change other users of
        // the same resource.
        Drawable dm = d.mutate();
        // A result of 0, the colour 0 with zero alpha, leaves the drawable untinted.
        if (cx != 0) {
            dm.setTint(cx);
        }
        Checks.requireResult(dm, "let(...)");
        dragBar.setBackground(dm);
        ((TextView) binding.clearChat).setTextColor(styles.getColorScheme().textColor());
        View inputBg = (View) binding.inputBackground;
        Checks.requireResult(inputBg, "inputBackground");
        int inputBgColor = styles.getColorScheme().textColor();
        // The input background uses the text colour at 10% alpha, so alpha 255 becomes 25.
        Coroutines.tintBackground(inputBg, ColorTools.setAlpha(inputBgColor, (int) (Color.alpha(inputBgColor) * 10 * 0.01F)));
        JalbedorTextChatView list = (JalbedorTextChatView) binding.list;
        Checks.requireResult(list, "list");
        JalbedorTextViewModel ogViewModel = this.viewModel;
        // onScroll is installed as the expand listener and onScrollEnd as the collapse listener,
        // dispatching view model actions 17 and 18.
        ActionDispatcher onScroll = new ActionDispatcher(ogViewModel, 17);
        ActionDispatcher onScrollEnd = new ActionDispatcher(ogViewModel, 18);
        ViewsHandler handler = this.viewsHandler;
        Checks.requireParameter(handler, "viewsHandler");
        list.viewsHandler = handler;
        list.setExpandListener(onScroll);
        list.setCollapseListener(onScrollEnd);
        Context listCtx = list.getContext();
        Checks.requireResult(listCtx, "getContext(...)");
        // The decoration goes onto the newly inflated list, so repeated resets do not add up
        // spacing.
        list.addItemDecoration(new SpacingItemDecoration(listCtx, 8));
        list.setAdapter(this.adapter);
        list.setLayoutManager(this.layoutManager);
        EditText field = (EditText) binding.inputField;
        Checks.requireResult(field, "inputField");
        field.setTextColor(styles.getColorScheme().textColor());
        field.setHintTextColor(styles.getColorScheme().textColor());
        field.addTextChangedListener(new InputTextWatcher(this, field, 1));
        field.setOnFocusChangeListener(new FocusListenerAdapter(this, 3));
        // One lastLength instance is shared by the text watcher and the length watcher below, so
        // both work on the same object.
        final wj.v_2 lastLength = new wj.v_2();
        field.addTextChangedListener(new InputTextWatcher(lastLength, field, 0));
        field.addTextChangedListener(new InputLengthWatcher(field, lastLength));
        field.setOnEditorActionListener(new EditorActionListener(this, 1));
        // Text wraps instead of scrolling sideways and grows to at most 4 lines.
        field.setHorizontallyScrolling(false);
        field.setMaxLines(4);
        // activeEditor is shared by both ScrollActions and heightLayoutUpdateSuppressed by the
        // layout listener, so this state carries across text changes and layout passes.
        final wj.x_2 activeEditor = new wj.x_2();
        final ScrollAction onEditorFocus = new ScrollAction(activeEditor, this, 0);
        final ScrollAction onEditorBlur = new ScrollAction(activeEditor, this, 1);
        final wj.v_2 heightLayoutUpdateSuppressed = new wj.v_2();
        field.addTextChangedListener(new a3_2(onEditorFocus, 2));
        // The global layout listener runs after each layout pass of the field's tree and is given
        // onEditorBlur to call.
        field.getViewTreeObserver().addOnGlobalLayoutListener(new LineChangeListener(heightLayoutUpdateSuppressed, field, onEditorBlur));
        TextView ca = (TextView) binding.clearChat;
        ca.setOnClickListener(new ClickHandler(this, 3));
        MutableStateFlow uiState = ogViewModel.uiState;
        // EventHandlerAdapter kind 7 receives every uiState value and kind 8 every ChatEvent; both
        // collectors live in this presenter's scope, which dismiss cancels.
        FlowSource stateFlow = Coroutines.onEach(new EventHandlerAdapter(this, 7), uiState);
        BoundScope scope = this.scope;
        Coroutines.launchIn(stateFlow, scope);
        Coroutines.launchIn(Coroutines.onEach(new EventHandlerAdapter(this, 8), ogViewModel.events), scope);
        ChatViewBinding binding2 = this.binding;
        Checks.requireNonNull(binding2);
        ConstraintLayout rootConstraint = (ConstraintLayout) binding2.root;
        Checks.requireResult(rootConstraint, "getRoot(...)");
        ((ImeViewLayoutManager) handler).showKeyboardContent(rootConstraint);
        // copyAction runs on open, as pasteAction runs on close in dismiss.
        this.copyAction.invoke();
        Analytics analytics = ogViewModel.analytics;
        AnalyticsEventFactory companion = AnalyticsEvent.Companion;
        analytics.track(AnalyticsEventFactory.screenEvent(AnalyticsEventType.CHAT_SCREEN, null));
        DefaultStartupTask startupTask = new DefaultStartupTask(ogViewModel, null);
        kotlinx.coroutines.CoroutineScope scope1 = ogViewModel.scope;
        // Both startup tasks run in the view model's own scope on its default dispatcher, not in
        // this presenter's scope, so only the view model cancellation in dismiss stops them.
        Coroutines.launch(scope1, ogViewModel.defaultDispatcher, startupTask, 2);
        BackgroundStartupTask backgroundTask = new BackgroundStartupTask(ogViewModel, null);
        Coroutines.launch(scope1, ogViewModel.defaultDispatcher, backgroundTask, 2);
    }
}
