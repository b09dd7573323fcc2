package cn.com.obrovan.data

/**
 * One area (district) of a city in the region tree.
 */
class Area(
    val code: String,
    val name: String
)
