/*
 * Nullable snapshot of a project's settings, built from a ProjectBean through parseParams, with
 * the caller choosing isDefault.
 */
package cn.com.welvetra.api.request

import cn.com.welvetra.api.model.ProjectBean

data class ProjectRequest(
    val id: String?,
    val bprojectId: Int?,
    val projectName: String?,
    val projectForm: String?,
    val corpType: Int?,
    val isDefault: Int?,
    val projectAddress: String?,
    val region: String?,
    val corpRole: Int?,
    val isEdit: Int?,
    val designDemand: String?,
    val openStatus: Int?,
    val projectArea: Int?
) {
    companion object {
        @JvmStatic
        fun parseParams(project: ProjectBean, isDefault: Int): ProjectRequest {
            // Arguments are positional, so their order must match the constructor; neighbouring
            // Int? or String? values would swap silently if reordered, and project.projectId lands
            // in bprojectId.
            return ProjectRequest(
                project.id,
                project.projectId,
                project.projectName,
                project.projectForm,
                project.corpType,
                isDefault,
                project.projectAddress,
                project.region,
                project.corpRole,
                project.isEdit,
                project.designDemand,
                project.openStatus,
                project.projectArea
            )
        }
    }
}
