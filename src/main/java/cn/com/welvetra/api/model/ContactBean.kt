/*
 * Pairs a nullable project type with its JcontactFormBean entries.
 */
package cn.com.welvetra.api.model

/**
 * The list itself is non-null.
 */
data class ContactBean(
    val projectType: String?,
    val jcontactFormList: List<JcontactFormBean>
)
