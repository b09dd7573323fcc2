package cn.com.welvetra.utils

const val APPLICATION_ID = "cn.com.welvetra"
const val JG_PRIVACY_PROTOCOL = "https://app-host.example/privacy"
const val JG_SERVICE_PROTOCOL = "https://app-host.example/service"
const val JG_PROCESS_GUIDE = "https://app-host.example/flowChart"

/**
 * Work type codes 0 to 3 must stay distinct from one another.
 */
const val WORK_TYPE_VIDEO = 0
const val WORK_TYPE_IMAGE = 1
const val WORK_TYPE_IMAGE_TEXT = 2
const val WORK_TYPE_TRENDS = 3

/**
 * The welvetra.server system property (e.g. "http://127.0.0.1:8080/"), when set, replaces the
 * default host of every backend: the app's API, DataPay, the object store and WeChat OAuth.
 */
fun serverUrl(default: String): String = System.getProperty("welvetra.server") ?: default
