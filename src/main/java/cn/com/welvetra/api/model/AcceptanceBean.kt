/*
 * Immutable value holder pairing a nullable project type and counts with a non-null list of
 * AcceptanceItem entries.
 */
package cn.com.welvetra.api.model

data class AcceptanceBean(
    val projectType: String?,
    val count: Int?,
    val mendCount: Int?,
    val jengineeringAcceptanceItemList: List<AcceptanceItem>
)
