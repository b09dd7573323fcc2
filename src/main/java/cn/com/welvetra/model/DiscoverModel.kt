package cn.com.welvetra.model

import javax.inject.Inject

/**
 * The filter labels of the Discover tab's three pages (design, construction, material). Each
 * page's tab list names its dropdowns in order; the map gives the options shown under each tab,
 * and listXn holds the values sent for the n-th dropdown.
 */
class DiscoverModel @Inject constructor() {

    /**
     * A design quote range in yuan per square metre; an empty bound is open.
     */
    class PriceRange(val label: String, val min: String, val max: String)

    val listDesign1 = listOf("住宅", "别墅", "商业空间", "办公空间", "酒店", "餐饮", "展厅", "软装")
    val listDesign2 = listOf("室内设计", "建筑设计", "景观设计", "结构设计", "水电设计", "灯光设计")
    val listDesign3 = listOf(
        PriceRange("100元/㎡以下", "", "100"),
        PriceRange("100-300元/㎡", "100", "300"),
        PriceRange("300-500元/㎡", "300", "500"),
        PriceRange("500元/㎡以上", "500", "")
    )
    val chooseDesignTabList = listOf("设计专长", "从业专业", "设计报价")
    val chooseDesignMap = mapOf(
        chooseDesignTabList[0] to listDesign1,
        chooseDesignTabList[1] to listDesign2,
        chooseDesignTabList[2] to listDesign3.map { it.label }
    )

    val listConstruction1 = listOf("家装", "公装", "工装", "园林")
    val listConstruction2 = listOf("土建", "水电", "木作", "泥瓦", "油漆", "幕墙", "钢结构", "暖通")
    val listConstruction3 = listOf("特级", "一级", "二级", "三级")
    val constructionList = listOf("施工类型", "专业类型", "资质等级")
    val constructionMap = mapOf(
        constructionList[0] to listConstruction1,
        constructionList[1] to listConstruction2,
        constructionList[2] to listConstruction3
    )

    val listMaterial1 = listOf("瓷砖", "地板", "涂料", "卫浴", "橱柜", "门窗", "灯具", "石材")
    val listMaterial2 = listOf("客厅", "卧室", "厨房", "卫生间", "阳台", "外墙")
    val materialList = listOf("材料类型", "施工部位")
    val materialMap = mapOf(
        materialList[0] to listMaterial1,
        materialList[1] to listMaterial2
    )
}
