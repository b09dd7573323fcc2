/*
 * Wraps a single nullable name.
 */
package cn.com.welvetra.api.model

/**
 * Data class, so equal names give equal instances.
 */
data class Params(
    val name: String?
)
