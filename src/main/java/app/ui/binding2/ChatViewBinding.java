package app.ui.binding2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.redraw.keyboard.theme.newkeyboard2018.R;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import db.ContentPanelType;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.qualeren.sdk.internal.DefaultRetryConfig;
import com.qualeren.sdk.internal.di.module.RepositoryFactory;
import com.qualeren.sdk.internal.di.module.ServiceFactory;
import holder.ImeHolder;
import bindings.RateLimitOverlayBinding;

/**
 * Holds the views of the chat layout, or, through the first constructor, the providers built from
 * the panel and config.
 */
public final class ChatViewBinding {
	
	// Also serves as a dependency container: the fields hold the factories built here.
	public ChatViewBinding(ContentPanelType contentPanel, Context context, DefaultRetryConfig config) {
		// In this form root is the binding itself rather than a layout.
		root = this;
		// The integer passed to each RepositoryFactory selects which item it builds; each provider
		// is wrapped so it creates its value at most once.
		bottomError = DoubleCheck.provider(new RepositoryFactory(contentPanel, 8));
		bottomErrorText = DoubleCheck.provider(new RepositoryFactory(contentPanel, 9));
		charCounter = DoubleCheck.provider(new RepositoryFactory(contentPanel, 7));
		clearChat = DoubleCheck.provider(new RepositoryFactory(contentPanel, 6));
		topErrorText = DoubleCheck.provider(new RepositoryFactory(contentPanel, 4));
		// Wrapped as an instance factory and shared, so the same config reaches chatListBottom and
		// the dragBar service.
		InstanceFactory configFactory = InstanceFactory.create(config);
		chatListBottom = configFactory;
		dragBar = DoubleCheck.provider(new ServiceFactory(contentPanel, configFactory, 0));
		inputBackground = DoubleCheck.provider(new RepositoryFactory(contentPanel, 2));
		topErrorDivider = DoubleCheck.provider(new RepositoryFactory(contentPanel, 3));
		input = DoubleCheck.provider(new RepositoryFactory(contentPanel, 5));
		topError = DoubleCheck.provider(new RepositoryFactory(contentPanel, 1));
		// The context is exposed as inputField and also handed to the list service.
		InstanceFactory contextFactory = InstanceFactory.create(context);
		inputField = contextFactory;
		list = DoubleCheck.provider(new ServiceFactory(contentPanel, contextFactory, 1));
		rateLimitOverlay = DoubleCheck.provider(new RepositoryFactory(contentPanel, 0));
	}

	public ChatViewBinding(ConstraintLayout rootView, FrameLayout bottomError,
			TextView bottomErrorText, TextView charCounter, Barrier chatListBottom,
			TextView clearChat, View dragBar, Group input, View inputBackground,
			EditText inputField, JalbedorTextChatView list, RateLimitOverlayBinding rateLimitOverlay,
			Group topError, View topErrorDivider, TextView topErrorText) {
		this.root = rootView;
		this.bottomError = bottomError;
		this.bottomErrorText = bottomErrorText;
		this.charCounter = charCounter;
		this.chatListBottom = chatListBottom;
		this.clearChat = clearChat;
		this.dragBar = dragBar;
		this.input = input;
		this.inputBackground = inputBackground;
		this.inputField = inputField;
		this.list = list;
		this.rateLimitOverlay = rateLimitOverlay;
		this.topError = topError;
		this.topErrorDivider = topErrorDivider;
		this.topErrorText = topErrorText;
	}

	/**
	 * Inflates the chat layout detached from any parent and binds its children, throwing on the
	 * first required view that is missing.
	 */
	public static ChatViewBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.mocha_jalbedor_text_view, null, false);
		int id;
		missingId: {
			id = R.id.bottom_error;
			FrameLayout bottomError = (FrameLayout) ImeHolder.findChildViewById(root, id);
			if(bottomError == null) break missingId;
			id = R.id.bottom_error_text;
			TextView bottomErrorText = (TextView) ImeHolder.findChildViewById(root, id);
			if(bottomErrorText == null) break missingId;
			id = R.id.char_counter;
			TextView charCounter = (TextView) ImeHolder.findChildViewById(root, id);
			if(charCounter == null) break missingId;
			id = R.id.chat_list_bottom;
			Barrier chatListBottom = (Barrier) ImeHolder.findChildViewById(root, id);
			if(chatListBottom == null) break missingId;
			id = R.id.clear_chat;
			TextView clearChat = (TextView) ImeHolder.findChildViewById(root, id);
			if(clearChat == null) break missingId;
			id = R.id.drag_bar;
			View dragBar = ImeHolder.findChildViewById(root, id);
			if(dragBar == null) break missingId;
			id = R.id.input;
			Group input = (Group) ImeHolder.findChildViewById(root, id);
			if(input == null) break missingId;
			id = R.id.input_background;
			View inputBackground = ImeHolder.findChildViewById(root, id);
			if(inputBackground == null) break missingId;
			id = R.id.input_field;
			EditText inputField = (EditText) ImeHolder.findChildViewById(root, id);
			if(inputField == null) break missingId;
			id = R.id.list;
			JalbedorTextChatView list = (JalbedorTextChatView) ImeHolder.findChildViewById(root, id);
			if(list == null) break missingId;
			id = R.id.rate_limit_overlay;
			// The overlay is a nested layout; its own children are looked up inside it below, not
			// in root.
			View rateLimitOverlay = ImeHolder.findChildViewById(root, id);
			if(rateLimitOverlay == null) break missingId;
			// This ID comes from another library's R class; the icon inside the overlay must carry
			// that ID.
			int overlayId = com.appsflyer.R.id.icon;
			// A missing overlay child breaks here so the error resolves the name through the
			// overlay's resources with overlayId.
			missingOverlayId: {
				ImageView icon = (ImageView) ImeHolder.findChildViewById(rateLimitOverlay, overlayId);
				if(icon == null) break missingOverlayId;
				overlayId = R.id.warning_text;
				TextView warningText = (TextView) ImeHolder.findChildViewById(rateLimitOverlay, overlayId);
				if(warningText == null) break missingOverlayId;
				RateLimitOverlayBinding _rateLimitOverlay = new RateLimitOverlayBinding(
					(ConstraintLayout) rateLimitOverlay, icon, warningText, 24);
				// These lookups run inside the overlay block but still break to the outer label,
				// so the outer message reports them.
				id = R.id.top_error;
				Group topError = (Group) ImeHolder.findChildViewById(root, id);
				if(topError == null) break missingId;
				id = R.id.top_error_divider;
				View topErrorDivider = ImeHolder.findChildViewById(root, id);
				if(topErrorDivider == null) break missingId;
				id = R.id.top_error_text;
				TextView topErrorText = (TextView) ImeHolder.findChildViewById(root, id);
				if(topErrorText == null) break missingId;
				return new ChatViewBinding((ConstraintLayout) root, bottomError, bottomErrorText, charCounter,
					chatListBottom, clearChat, dragBar, input, inputBackground, inputField, list, _rateLimitOverlay,
					topError, topErrorDivider, topErrorText
				);
			}
			// Reached only when an overlay child is missing.
			throw new NullPointerException("Missing required view with ID: ".concat(rateLimitOverlay.getResources().getResourceName(overlayId)));
		}
		// Reached when a view directly under root is missing; id holds the one that failed.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
	}
	
	/**
	 * Typed as Object because each field holds either a view or a provider, depending on the
	 * constructor used.
	 */
	public Object chatListBottom;
	
	public Object bottomError;
	public Object bottomErrorText;
	public Object charCounter;
	public Object clearChat;
	public Object dragBar;
	public Object input;
	public Object inputBackground;
	public Object inputField;
	public Object list;
	public Object rateLimitOverlay;
	public Object topError;
	public Object topErrorDivider;
	public Object topErrorText;
	public final Object root;
}
