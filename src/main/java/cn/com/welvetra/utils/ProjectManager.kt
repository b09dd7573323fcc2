/*
 * Process-wide mutable holder for the project list and the selected project.
 */
package cn.com.welvetra.utils

import cn.com.welvetra.api.model.ProjectBean

object ProjectManager {
    var projectList: MutableList<ProjectBean> = mutableListOf()
    var currentProject: ProjectBean? = null
}
