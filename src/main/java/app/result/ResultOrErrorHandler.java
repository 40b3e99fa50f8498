/*
 * Adapts one stored ResultOrError to both the result-handler and error-handler interfaces through
 * a single apply, which hands the stored object and the incoming value to a static helper picked
 * by kind: d for 0, h for any other value.
 */
package app.result;

import com.belritra.djinni.ResultOrError;

public final class ResultOrErrorHandler implements ResultOrError.ResultHandler, ResultOrError.ErrorHandler
{
    // Selects which ResultOrError helper is applied to the value.
    public final int kind;
    public final ResultOrError result;
    
    public ResultOrErrorHandler(final ResultOrError result, final int kind) {
        this.kind = kind;
        this.result = result;
    }
    
    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            default: {
                return ResultOrError.h(this.result, value);
            }
            case 0: {
                return ResultOrError.d(this.result, value);
            }
        }
    }
}
