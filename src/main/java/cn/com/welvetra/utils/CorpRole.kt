package cn.com.welvetra.utils

//设计-100
const val ROLE_DESIGN = 100
//设计机构-101
const val ROLE_DESIGN_INSTITUTION = 101
//材料供应商-102
const val ROLE_MATERIAL_SUPPLIER = 102
//家居品牌商-103
const val ROLE_HOME_BRAND = 103
//建设方-工长-104
const val ROLE_CONSTRUCTION_PARTY = 104
//安装企业-105
const val ROLE_INSTALLATION_ENTERPRISE = 105
//监理公司-106
const val ROLE_SUPERVISOR = 106
//检测服务方-107
const val ROLE_DETECTION_SERVICE = 107
//翻新-108
const val ROLE_REFURBISH = 108
//项管-110
const val ROLE_PROJECT_MANAGER = 110
