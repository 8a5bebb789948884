// Stand-in for the web-view navigation library (not served): an activity that hosts a session nav host.
package dev.hotwire.turbo.activities

import dev.hotwire.turbo.delegates.TurboActivityDelegate

interface TurboActivity {
    var delegate: TurboActivityDelegate
}
