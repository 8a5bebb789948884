/*
 * Screen padding and general spacing share the medium step; top spacing uses the large step.
 */
package dimens

import app.common.Spacing

val screenPadding = Spacing.medium
val spacing = Spacing.medium
val topSpacing = Spacing.large
