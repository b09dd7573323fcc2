/*
 * Hands the UI the head image URL and nickname flows from user preferences, plus MyRepository's
 * count flow, without transforming them.
 */
package cn.com.welvetra.page.tabhost.vm

import androidx.lifecycle.ViewModel
import cn.com.welvetra.repository.MyRepository
import cn.com.welvetra.repository.UserPreferenceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyViewModel @Inject constructor(private val userPreferenceRepository: UserPreferenceRepository,private val myRepository: MyRepository) : ViewModel() {
    val headImgUrlFlow = userPreferenceRepository.headimgUrl
    val nickNameFlow = userPreferenceRepository.nickName
    val myCountFlow = myRepository.myCountFlow
}
