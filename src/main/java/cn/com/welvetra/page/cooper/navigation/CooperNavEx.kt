/*
 * Adds a NavController extension that picks a destination route from an agenda's type and
 * navigates to it, passing the agenda's ids in the query string.
 */
package cn.com.welvetra.page.cooper.navigation

import android.net.Uri
import androidx.navigation.NavController

import cn.com.welvetra.api.model.JAgenda
import cn.com.welvetra.destination.SignCollaborationDestination
import cn.com.welvetra.destination.ToPayDestination

import com.tencent.mm.opensdk.utils.Log

fun NavController.navToAgendaDetail(agenda: JAgenda) {

    Log.d("cooper", agenda.agendaTitle)
    // Types other than 1 and 2 match no branch, so only the log call runs.
    when(agenda.agendaType){
        1 -> {
            // The title is URI-encoded so reserved characters cannot break the query string; the
            // ids are inserted as they are.
            navigate(
                SignCollaborationDestination.route + "?id=${agenda.id}&title=${Uri.encode(agenda.agendaTitle)}&sourceId=${agenda.sourceId}"
            ){
                // Reuses the destination if it is already on top of the back stack instead of
                // stacking a duplicate.
                this.launchSingleTop = true
            }
        }
        2 -> {
            navigate(
                ToPayDestination.route+"?sourceId=${agenda.sourceId}&id=${agenda.id}"
            ){
                this.launchSingleTop = true
            }
        }
    }
}
