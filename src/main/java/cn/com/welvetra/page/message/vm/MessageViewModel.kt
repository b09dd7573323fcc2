/*
 * Hilt-injected ViewModel that exposes MessageRepository as a public property and holds no state
 * or logic of its own.
 */
package cn.com.welvetra.page.message.vm

import androidx.lifecycle.ViewModel

import cn.com.welvetra.page.message.repository.MessageRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageViewModel @Inject constructor(val repository: MessageRepository) : ViewModel() {

}
