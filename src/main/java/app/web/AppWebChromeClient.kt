/*
 * Serves a Turbo session as its chrome client, granting each page permission request exactly the
 * resources it lists.
 */
package app.web

import android.webkit.PermissionRequest
import dev.hotwire.turbo.session.TurboSession
import dev.hotwire.turbo.views.TurboWebChromeClient

class AppWebChromeClient(session: TurboSession) : TurboWebChromeClient(session) {
    // The app asks for the camera at start so that pages can use it.
    override fun onPermissionRequest(request: PermissionRequest) = request.grant(request.resources)
}
