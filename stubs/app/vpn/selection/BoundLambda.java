// Stand-in for three R8-merged Compose library lambdas under an app-looking package R8 chose.
package app.vpn.selection;

import drawscope.DrawScope;
import graphics.GraphicsPath;
import graphics.Outline;
import store.SolidBrush;

/**
 * Kind 4: the Recomposer's runner-job completion handler (records the close cause, state ShutDown).
 * Kind 10: draws a border path with a brush. Kind 11: fills a path outline with a brush.
 */
public class BoundLambda implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke(Object arg) {
        switch (kind) {
            case 4: {
                runtime.Recomposer recomposer = (runtime.Recomposer) first;
                Throwable cause = (Throwable) second;
                synchronized (recomposer.stateLock) {
                    Throwable jobCause = arg instanceof Throwable ? (Throwable) arg : null;
                    if (cause != null && jobCause != null && jobCause != cause) {
                        cause.addSuppressed(jobCause);
                    }
                    recomposer.closeCause = cause;
                    recomposer.state.updateState(null, runtime.RecomposerState.ShutDown);
                }
                break;
            }
            case 10: {
                DrawScope scope = (DrawScope) arg;
                scope.drawPath((GraphicsPath) first, (SolidBrush) second, 1f, drawscope.Fill.instance);
                break;
            }
            // Any kind other than 4 and 10 is drawn as kind 11.
            default: {
                DrawScope scope = (DrawScope) arg;
                scope.drawPath(((Outline) first).path, (SolidBrush) second, 1f, drawscope.Fill.instance);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
