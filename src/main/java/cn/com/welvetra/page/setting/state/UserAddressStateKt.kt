/*
 * Creates a UserAddressState that survives recomposition and saved-instance restoration through
 * UserAddressState.Saver. The eight arguments also act as keys: if any of them changes between
 * compositions, the old state, including user edits, is discarded and rebuilt from the new values.
 */
@file:JvmName("UserAddressStateKt")

package cn.com.welvetra.page.setting.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * With no arguments it gives an empty address already marked as default ("1").
 */
@Composable
fun rememberUserAddressState(
    userName: String = "",
    telNum: String = "",
    provinceName: String = "",
    cityName: String = "",
    countyName: String = "",
    detailInfo: String = "",
    postalCode: String = "",
    isDefault: String = "1"
) = rememberSaveable(
    userName,
    telNum,
    provinceName,
    cityName,
    countyName,
    detailInfo,
    postalCode,
    isDefault,
    saver = UserAddressState.Saver
) {
    UserAddressState(
        userName = userName,
        telNum = telNum,
        provinceName = provinceName,
        cityName = cityName,
        countyName = countyName,
        detailInfo = detailInfo,
        postalCode = postalCode,
        isDefault = isDefault
    )
}
