/*
 * Holds one city's code, name and list of areas as immutable data.
 */
package cn.com.obrovan.data

class City(
    val areaList: List<Area>,
    val code: String,
    val name: String
)
