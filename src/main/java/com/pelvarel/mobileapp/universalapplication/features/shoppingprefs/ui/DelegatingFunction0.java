/*
 * Adapts one Function0 into another that always yields Unit: invoking the wrapper runs the wrapped
 * function once and then returns Unit.INSTANCE, discarding whatever the wrapped function returned.
 * The integer id fixed at construction picks a branch of a switch, yet branches 0 through 28 and
 * the default all perform the same two steps, so the id never changes the outcome. Callers can
 * therefore pass any id, including negative values or values above 28, and get the same behavior.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
  /**
   * Branch selector read only by invoke; since every branch is identical, id 3 and id 99 produce
   * the same call and the same result.
   */
  public final int id;

  /**
   * Wrapped callback, run exactly once per call to invoke; if it is null, invoke throws
   * NullPointerException before returning.
   */
  public final Function0 function;

  public DelegatingFunction0(int id, Function0 function) {
    this.id = id;
    this.function = function;
  }

  @Override
  public final Object invoke() {
    switch (this.id) {
      case 0:
        // The wrapped function's return value is ignored, so callers of this wrapper see Unit even
        // when the wrapped function returns something else.
        this.function.invoke();
        return Unit.INSTANCE;
      case 1:
        this.function.invoke();
        return Unit.INSTANCE;
      case 2:
        this.function.invoke();
        return Unit.INSTANCE;
      case 3:
        this.function.invoke();
        return Unit.INSTANCE;
      case 4:
        this.function.invoke();
        return Unit.INSTANCE;
      case 5:
        this.function.invoke();
        return Unit.INSTANCE;
      case 6:
        this.function.invoke();
        return Unit.INSTANCE;
      case 7:
        this.function.invoke();
        return Unit.INSTANCE;
      case 8:
        this.function.invoke();
        return Unit.INSTANCE;
      case 9:
        this.function.invoke();
        return Unit.INSTANCE;
      case 10:
        this.function.invoke();
        return Unit.INSTANCE;
      case 11:
        this.function.invoke();
        return Unit.INSTANCE;
      case 12:
        this.function.invoke();
        return Unit.INSTANCE;
      case 13:
        this.function.invoke();
        return Unit.INSTANCE;
      case 14:
        this.function.invoke();
        return Unit.INSTANCE;
      case 15:
        this.function.invoke();
        return Unit.INSTANCE;
      case 16:
        this.function.invoke();
        return Unit.INSTANCE;
      case 17:
        this.function.invoke();
        return Unit.INSTANCE;
      case 18:
        this.function.invoke();
        return Unit.INSTANCE;
      case 19:
        this.function.invoke();
        return Unit.INSTANCE;
      case 20:
        this.function.invoke();
        return Unit.INSTANCE;
      case 21:
        this.function.invoke();
        return Unit.INSTANCE;
      case 22:
        this.function.invoke();
        return Unit.INSTANCE;
      case 23:
        this.function.invoke();
        return Unit.INSTANCE;
      case 24:
        this.function.invoke();
        return Unit.INSTANCE;
      case 25:
        this.function.invoke();
        return Unit.INSTANCE;
      case 26:
        this.function.invoke();
        return Unit.INSTANCE;
      case 27:
        this.function.invoke();
        return Unit.INSTANCE;
      case 28:
        this.function.invoke();
        return Unit.INSTANCE;
      default:
        this.function.invoke();
        return Unit.INSTANCE;
    }
  }
}
