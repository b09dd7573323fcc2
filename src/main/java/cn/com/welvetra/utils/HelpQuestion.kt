package cn.com.welvetra.utils

/**
 * 帮助反馈问题
 */
class HelpQuestion(val title: String, val answer: String)
