/*
 * Holds one province's code, name and the cities it contains, unchanged after construction.
 */
package cn.com.obrovan.data

class Province(
    val cityList: List<City>,
    val code: String,
    val name: String
)
