package app.devices

import app.tunnel.LwSession
import app.tunnel.MainViewModel
import app.tunnel.VpnConfigs
import app.vpn.kick.VpnKickTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Click lambdas (R8-merged): 11 = a tab opens its screen; 12 = "remove & connect" ends that Brarovex session, then connects. */
class ClickActions(private val kind: Int, private val vm: MainViewModel, private val item: Any) : O1.a_2 {
    override fun f(): Any {
        // Any kind other than 11 takes this branch, so item must then be an LwSession.
        if (kind == 11) {
            vm.navigate((item as Tab).screen)
        } else {
            val kick = VpnKickTask(vm.activity, VpnConfigs.getValidCode(vm.activity), (item as LwSession).ip,
                { vm.requestVpnPermission() }, { vm.showMessage(it.message) })
            // The kick does network work, so it runs on the IO dispatcher instead of the main
            // thread.
            vm.scope.launch(Dispatchers.IO) { kick.run() }
        }
        return Unit
    }
}
