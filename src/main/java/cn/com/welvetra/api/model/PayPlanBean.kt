/*
 * Holds one payment plan entry of a contract, parsed from JSON, and derives a display date from
 * its creation time.
 */
package cn.com.welvetra.api.model

import android.text.TextUtils
import org.json.JSONObject

data class PayPlanBean(
    val paymentCatagory: String?,
    val paymentCondition: String?,
    val paymentRate: String?,
    val planPrice: String?,
    val realPrice: String?,
    val unpayPrice: String?,
    val paymentDay: String?,
    val remark: String?,
    val contractSerialNum: String?,
    val payOrderNum: String?,
    val searchValue: String?,

    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,

    val params: JSONObject?,

    val id: String?,
    val orderNum: String?,
    val contractId: String?,
    val type: String?,
    val status:Int?,
    val ownerId: String?,
    val bprojectId: String?

) {

    /**
     * Returns the text of createTime before its first space, so a value shaped like "day time"
     * gives "day".
     */
    fun getPayDate(): String {
        // A null or empty createTime yields "" rather than failing.
        if (TextUtils.isEmpty(createTime)) {
            return ""
        } else {
            // A createTime with no space comes back whole.
            return createTime?.split(" ")?.get(0) ?: ""
        }
    }
}
