/*
 * invoke returns the result of one no-argument static method on a class in com.braze.managers,
 * picked by the index fixed at construction: 0 calls b.b(), 1 to 10 call b0 methods, 11 to 20 h
 * methods, 21 and 22 i methods, 23 to 27 k methods, and 28 calls l0.a(). Each invoke calls the
 * method again, so nothing is cached here.
 */
package unnamed;

import com.braze.managers.l0;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerProvider implements Function0 {

  /**
   * Fixed at construction, so a given provider always calls the same method; for example new
   * BrazeManagerProvider(11) always calls h.b().
   */
  public final int index;

  @Override
  public final Object invoke() {
    final Object o;
    final int index = this.index;
    switch (index) {
      // Reached by negative indexes and any index above 28, which all call m.v().
      default: {
        o = com.braze.managers.m.v();
        break;
      }
      case 0: {
        o = com.braze.managers.b.b();
        break;
      }
      case 1: {
        o = com.braze.managers.b0.j();
        break;
      }
      case 2: {
        o = com.braze.managers.b0.k();
        break;
      }
      case 3: {
        o = com.braze.managers.b0.f();
        break;
      }
      case 4: {
        o = com.braze.managers.b0.g();
        break;
      }
      case 5: {
        o = com.braze.managers.b0.h();
        break;
      }
      case 6: {
        o = com.braze.managers.b0.i();
        break;
      }
      case 7: {
        o = com.braze.managers.b0.c();
        break;
      }
      case 8: {
        o = com.braze.managers.b0.d();
        break;
      }
      case 9: {
        o = com.braze.managers.b0.b();
        break;
      }
      case 10: {
        o = com.braze.managers.b0.e();
        break;
      }
      case 11: {
        o = com.braze.managers.h.b();
        break;
      }
      case 12: {
        o = com.braze.managers.h.c();
        break;
      }
      case 13: {
        o = com.braze.managers.h.n();
        break;
      }
      case 14: {
        o = com.braze.managers.h.g();
        break;
      }
      case 15: {
        o = com.braze.managers.h.f();
        break;
      }
      case 16: {
        o = com.braze.managers.h.k();
        break;
      }
      case 17: {
        o = com.braze.managers.h.d();
        break;
      }
      case 18: {
        o = com.braze.managers.h.h();
        break;
      }
      case 19: {
        o = com.braze.managers.h.i();
        break;
      }
      case 20: {
        o = com.braze.managers.h.l();
        break;
      }
      case 21: {
        o = com.braze.managers.i.a();
        break;
      }
      case 22: {
        o = com.braze.managers.i.b();
        break;
      }
      case 23: {
        o = com.braze.managers.k.a();
        break;
      }
      case 24: {
        o = com.braze.managers.k.b();
        break;
      }
      case 25: {
        o = com.braze.managers.k.e();
        break;
      }
      case 26: {
        o = com.braze.managers.k.f();
        break;
      }
      case 27: {
        o = com.braze.managers.k.c();
        break;
      }
      case 28: {
        o = l0.a();
        break;
      }
    }
    // The result comes back as Object, so callers must cast it to whatever the chosen method
    // yields.
    return o;
  }

  public BrazeManagerProvider(final int index) {
    
    this.index = index;
  }
}
