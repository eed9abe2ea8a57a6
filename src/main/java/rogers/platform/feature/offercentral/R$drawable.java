/*
 * Holds integer resource ids for this module's drawables. The fields are static but not final, so
 * their values can be reassigned at runtime.
 */
package rogers.platform.feature.offercentral;

public final class R$drawable {
  public static int ic_auto_pay_offer = 2131231241;

  public static int ic_bank_c_card = 2131231247;

  public static int ic_bpo_data_bonus_offer = 2131231255;

  public static int ic_converge_internet_offer = 2131231303;

  public static int ic_credit_card = 2131231304;

  public static int ic_promotion = 2131231437;

  public static int ic_right_cheveron = 2131231447;

  public static int ic_tvm_offer = 2131231486;

  private R$drawable() {
  }
}
