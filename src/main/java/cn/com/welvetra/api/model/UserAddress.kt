/*
 * Holds one user's address record; id, owner and timestamp fields are read-only, while contact and
 * location fields stay mutable for editing.
 */
package cn.com.welvetra.api.model

class UserAddress(
    var cityName: String,
    var countyName: String,
    val createTime: String = "",
    val delFlag: String = "",
    var detailInfo: String,
    val id: String,
    var isDefault: String,
    var postalCode: String,
    var provinceName: String,
    var telNum: String,
    val updateTime: String = "",
    val userId: String,
    var userName: String
)
/**
 * Joins province, city and county with single spaces, e.g. "A B C".
 */
fun UserAddress.getArea(): String {
    return "$provinceName $cityName $countyName"
}
/**
 * Only the exact string "1" counts as default; any other value returns false.
 */
fun UserAddress.isDefaultAddress(): Boolean {
    return isDefault == "1"
}
