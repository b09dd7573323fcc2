/*
 * Holds an editable postal address for Compose UI, with each field backed by its own
 * mutableStateOf. Reading a property inside a composable subscribes that composable, and setting
 * it triggers recomposition of just those readers. isDefault is stored as a "1"/"0" string, and
 * getDefault/setDefault convert it to and from a Boolean. The companion Saver flattens the eight
 * fields into a list in a fixed order and rebuilds the object from the same indices, so
 * rememberSaveable can keep it across configuration changes.
 */
package cn.com.welvetra.page.setting.state

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class UserAddressState(
    userName: String,
    telNum: String,
    provinceName: String,
    cityName: String,
    countyName: String,
    detailInfo: String,
    postalCode: String,
    isDefault: String,
) {
    private val userNameState = mutableStateOf(userName)

    var userName: String
        get() = userNameState.value
        set(value) {
            userNameState.value = value
        }

    private val telNumState = mutableStateOf(telNum)

    var telNum: String
        get() = telNumState.value
        set(value) {
            telNumState.value = value
        }

    private val provinceNameState = mutableStateOf(provinceName)

    var provinceName: String
        get() = provinceNameState.value
        set(value) {
            provinceNameState.value = value
        }


    private val cityNameState = mutableStateOf(cityName)

    var cityName: String
        get() = cityNameState.value
        set(value) {
            cityNameState.value = value
        }

    private val countyNameState = mutableStateOf(countyName)

    var countyName: String
        get() = countyNameState.value
        set(value) {
            countyNameState.value = value
        }

    private val detailInfoState = mutableStateOf(detailInfo)

    var detailInfo: String
        get() = detailInfoState.value
        set(value) {
            detailInfoState.value = value
        }

    private val postalCodeState = mutableStateOf(postalCode)

    var postalCode: String
        get() = postalCodeState.value
        set(value) {
            postalCodeState.value = value
        }

    private val isDefaultState = mutableStateOf(isDefault)
    var isDefault: String
        get() = isDefaultState.value
        set(value) {
            isDefaultState.value = value
        }

    /**
     * Recomputed on every read from the three region fields. It is empty unless all three are
     * non-empty: "A","B","" gives "", while "A","B","C" gives "A B C".
     */
    val area: String
        get() = if (provinceName.isNotEmpty() && cityName.isNotEmpty() && countyName.isNotEmpty()) {
            "$provinceName $cityName $countyName"
        } else {
            ""
        }

    /**
     * Only the exact string "1" counts as default; "0", "" or "true" all yield false.
     */
    fun getDefault(): Boolean {
        return isDefault == "1"
    }

    fun setDefault(defaultAddress: Boolean) {
        isDefault = if (defaultAddress) {
            "1"
        } else {
            "0"
        }
    }

    companion object {
        /**
         * The save order must match restore indices 0 to 7, so adding a field means changing both.
         * The casts throw ClassCastException if a restored entry is not a String.
         */
        val Saver: Saver<UserAddressState, Any> = listSaver(save = {
            listOf(
                it.userName,
                it.telNum,
                it.provinceName,
                it.cityName,
                it.countyName,
                it.detailInfo,
                it.postalCode,
                it.isDefault,
            )
        }, restore = {
            UserAddressState(
                userName = it[0] as String,
                telNum = it[1] as String,
                provinceName = it[2] as String,
                cityName = it[3] as String,
                countyName = it[4] as String,
                detailInfo = it[5] as String,
                postalCode = it[6] as String,
                isDefault = it[7] as String,
            )
        })
    }
}
