/*
 * Handles errors in one of two ways, chosen by kind. handleError builds a fresh handler, stores
 * the throwable on it and runs its invokeSuspend straight away. With kind 0 that stored throwable
 * is rethrown. With any other kind, ko.a_2.b() is called and jj.q_2.a is returned. invoke only
 * casts its three arguments and calls handleError; both of its branches do the same thing.
 */
package app.theme2;

public final class ThemeErrorHandler extends pj.h_2 implements vj.d_2 {
    /**
     * Set by handleError just before invokeSuspend runs; for kind 0 a null value makes the throw
     * raise NullPointerException instead.
     */
    public Throwable error;
    public final int kind;

    public ThemeErrorHandler(final int kind, final nj.d_2 continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    public final Object handleError(final pm.h_2 collector, final Throwable throwable,
        final nj.d_2 continuation) {

        // Any kind other than 0 creates a handler with kind 1, so every non-zero kind behaves
        // alike.
        switch (this.kind) {
            case 0: {
                ThemeErrorHandler handler = new ThemeErrorHandler(0, continuation);
                handler.error = throwable;
                handler.invokeSuspend(jj.q_2.a);
                return jj.q_2.a;
            }
            default: {
                ThemeErrorHandler handler = new ThemeErrorHandler(1, continuation);
                handler.error = throwable;
                handler.invokeSuspend(jj.q_2.a);
                return jj.q_2.a;
            }
        }
    }

    @Override
    public final Object invoke(final Object collector, final Object throwable, final Object continuation) {
        switch (this.kind) {
            case 0: {
                // The collector argument is cast but not used by handleError.
                this.handleError(((pm.h_2) collector), ((Throwable) throwable), ((nj.d_2) continuation));
                break;
            }
            default: {
                this.handleError(((pm.h_2) collector), ((Throwable) throwable), ((nj.d_2) continuation));
                break;
            }
        }

        return jj.q_2.a;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        try {
            oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
            com.bumptech.glide.d_2.F0($result);

            switch (this.kind) {
                case 0: {
                    throw this.error;
                }
                default: {
                    ko.b_2.a.getClass();
                    ko.a_2.b();

                    return jj.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables, including the rethrown stored error, leave invokeSuspend
            // without a throws clause; the call never returns normally.
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
