/*
 * Holds the search and filter state for four chooser lists: project manager, design institution,
 * construction party and material. Each list is a Pager built once, when this repository is
 * created. Each factory lambda reads the current field values when it runs, so a changed field
 * takes effect only after the current PagingSource is invalidated. Setting a field alone does not
 * reload anything.
 */
package cn.com.welvetra.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig

import cn.com.welvetra.api.service.ApiDiscoverService
import cn.com.welvetra.repository.paging.ChooseConstructionPagingSource
import cn.com.welvetra.repository.paging.ChooseDesignerPagingSource
import cn.com.welvetra.repository.paging.ChooseManagerPagingSource
import cn.com.welvetra.repository.paging.ChooseMaterialPagingSource
import cn.com.welvetra.utils.ROLE_CONSTRUCTION_PARTY
import cn.com.welvetra.utils.ROLE_DESIGN_INSTITUTION
import cn.com.welvetra.utils.ROLE_PROJECT_MANAGER

import javax.inject.Inject

class DiscoverRepository @Inject constructor(private val apiDiscoverService: ApiDiscoverService) {

    //查询项管负责人
    val projectManagerPager =
        Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            // searchValue is declared further down. It is read only when the factory runs, and
            // that happens after construction.
            ChooseManagerPagingSource(apiDiscoverService, "项管负责人", ROLE_PROJECT_MANAGER, searchValue = searchValue)
        }

    /**
     * These design filters start empty and are passed to the source unchanged.
     */
    var designSpecializeType = ""
    var designMajor = ""
    var designPriceMin = ""

    var designPriceMax = ""

    /**
     * Shared by the project-manager, designer, construction-party and material pagers, so one
     * search text filters all four.
     */
    var searchValue = ""

    /**
     * Arguments are positional, so their order must match the ChooseDesignerPagingSource
     * constructor.
     */
    val chooseDesignPager =
        Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            ChooseDesignerPagingSource(
                apiDiscoverService,
                0,
                ROLE_DESIGN_INSTITUTION,
                designSpecializeType,
                designMajor,
                designPriceMin,
                designPriceMax,
                searchValue
            )
        }


    //查询施工方
    var constructionType = ""
    /**
     * Read only by the construction-party factory, together with constructionType and
     * qualification.
     */
    var specializeType = ""
    var qualification = ""

    val chooseConstructionPartyPager =
        Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            // the second constructor parameter keeps its default value
            ChooseConstructionPagingSource(
                apiDiscoverService, corpRole = ROLE_CONSTRUCTION_PARTY,
                constructionType = constructionType, specializeType = specializeType,
                qualification = qualification, searchValue = searchValue,
            )
        }


    //查询材料类型

    var category = ""
    /**
     * The material factory reads this field and the private price bounds below.
     */
    var applicableForms = "" //施工部位
    private var productPriceMin = "" //价格低
    private var productPriceMax = "" //价格高

    val chooseMaterialPager =
        Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            // Positional arguments, in the order category, forms, min price, max price, search
            // text.
            ChooseMaterialPagingSource(
                apiDiscoverService,
                category, applicableForms, productPriceMin, productPriceMax, searchValue,
            )
        }


}
