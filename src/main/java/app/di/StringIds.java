/*
 * Holds string resource ids in static, non-final int fields, in two groups: thirty-seven literal
 * values, then eleven values copied from R.string when the class is first initialized.
 */
package app.di;

import com.prilarex.android.R;

public abstract class StringIds {
  /**
   * The literal group rises in declaration order, though not always by one: stringRes01 is one
   * above stringRes00, but channelDescription is eight above stringRes01.
   */
  public static int stringRes00 = 2131886118;
  public static int stringRes01 = 2131886119;
  /**
   * channelDescription and channelName sit inside the numbered literal run and are one apart from
   * each other.
   */
  public static int channelDescription = 2131886127;
  public static int channelName = 2131886128;
  public static int stringRes04 = 2131886153;
  public static int stringRes05 = 2131886162;
  public static int stringRes06 = 2131886163;
  public static int stringRes07 = 2131886164;
  public static int stringRes08 = 2131886165;
  public static int stringRes09 = 2131886166;
  public static int stringRes10 = 2131886167;
  public static int stringRes11 = 2131886168;
  public static int stringRes12 = 2131886169;
  public static int stringRes13 = 2131886170;
  public static int stringRes14 = 2131886171;
  public static int stringRes15 = 2131886179;
  public static int stringRes16 = 2131886180;
  public static int stringRes17 = 2131886181;
  public static int stringRes18 = 2131886182;
  public static int stringRes19 = 2131886183;
  public static int stringRes20 = 2131886184;
  public static int stringRes21 = 2131886185;
  public static int stringRes22 = 2131886186;
  public static int stringRes23 = 2131886187;
  public static int stringRes24 = 2131886188;
  public static int stringRes25 = 2131886189;
  public static int stringResA = 2131886190;
  public static int stringResB = 2131886191;
  public static int stringResC = 2131886192;
  public static int stringResD = 2131886193;
  public static int stringResE = 2131886194;
  public static int stringResF = 2131886202;
  public static int stringResG = 2131886203;
  public static int stringResH = 2131886371;
  public static int stringResI = 2131886375;
  public static int stringResJ = 2131886388;
  public static int stringResK = 2131886396;
  /**
   * From here on each value is read from R.string at class initialization, so these fields take
   * whatever R holds then; the literal group above does not change with R.
   */
  public static int logoDescription = R.string.logo_description;
  public static int webErrorTitle = R.string.web_error_title;
  public static int unauthorizedMessage = R.string.unauthorized_message;
  public static int forbiddenMessage = R.string.forbidden_message;
  public static int notFoundMessage = R.string.not_found_message;
  public static int upgradeRequiredMessage = R.string.upgrade_required_message;
  public static int clientErrorMessage = R.string.client_error_message;
  public static int serverErrorMessage = R.string.server_error_message;
  public static int fallbackMessage = R.string.fallback_message;
  public static int genericErrorMessage = R.string.generic_error_message;
  public static int updateAppButton = R.string.update_app_button;
}
