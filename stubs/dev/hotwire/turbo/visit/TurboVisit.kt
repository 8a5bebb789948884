// Stand-in for the web-view navigation library (not served): visit options.
package dev.hotwire.turbo.visit

/**
 * Has no RESTORE action, unlike the library's enum.
 */
enum class TurboVisitAction { ADVANCE, REPLACE }

data class TurboVisitOptions(val action: TurboVisitAction = TurboVisitAction.ADVANCE)
