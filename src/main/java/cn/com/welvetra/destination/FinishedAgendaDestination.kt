/*
 * Declares a destination whose constant route is finish_agenda and which takes no arguments.
 */
package cn.com.welvetra.destination

/**
 * 工作台-已完成的日程页
 */
object FinishedAgendaDestination : JiageDestination {

    override val route: String
        get() = "finish_agenda"

}
