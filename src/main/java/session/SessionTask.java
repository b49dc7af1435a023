package session;

import app.tunnel.MainViewModel;
import app.tunnel.NoticeResult;
import app.tunnel.ShowInfoCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ShowInfoCoroutine (show the notice's message as an error) under the name MainViewModel uses. */
public final class SessionTask implements Function2 {
    public final MainViewModel viewModel;
    public final NoticeResult info;
    public final int variant;

    public SessionTask(MainViewModel viewModel, NoticeResult info, Continuation completion, int variant) {
        this.viewModel = viewModel;
        this.info = info;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ShowInfoCoroutine(viewModel, info, null, variant).invoke(scope, completion);
    }
}
