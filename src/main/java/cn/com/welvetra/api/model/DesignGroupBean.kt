package cn.com.welvetra.api.model

/**
 * Carries a designer's name, deputy, description and icon as non-null strings.
 */
data class DesignGroupBean(
    val designerDeputy: String,
    val designerDesc: String,
    val designerName: String,
    val icon: String
)
