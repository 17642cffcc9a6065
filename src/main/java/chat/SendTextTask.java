package chat;

import app.recompose.JalbedorTextViewModel;
import app.recompose.LimitExceededReporter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The chat field's send action as a launchable block: sends the text through the view model and reports a user rate limit it meets. */
public final class SendTextTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    private final JalbedorTextViewModel viewModel;
    private final String text;

    public SendTextTask(JalbedorTextViewModel viewModel, String text, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new LimitExceededReporter(viewModel, text).run(continuation);
    }
}
