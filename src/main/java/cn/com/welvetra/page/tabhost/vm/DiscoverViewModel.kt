/*
 * Backs the discover tab: it exposes four cached paged lists from DiscoverRepository, the
 * drop-down option lists taken from DiscoverModel, and the filter choices the user made. Each
 * update method records the chosen index and writes the matching option value into a repository
 * field, or an empty string when the index is out of range. These methods and search only set
 * fields; they trigger no reload themselves. follow toggles a follow through MyFollowRepository
 * and calls back once the request returns.
 */
package cn.com.welvetra.page.tabhost.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import cn.com.welvetra.api.model.JChooseConstruction
import cn.com.welvetra.api.model.JChooseDesigner
import cn.com.welvetra.api.model.JChooseMaterial
import cn.com.welvetra.model.DiscoverModel
import cn.com.welvetra.repository.DiscoverRepository
import cn.com.welvetra.repository.MyFollowRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val discoverRepository: DiscoverRepository,
    private val followRepository: MyFollowRepository,
    private val discoverModel: DiscoverModel
) : ViewModel() {

    /**
     * 设计下拉框数据源
     */
    fun getDesignExpandList(index: Int): List<String>? {
        // An out-of-range index falls back to the first tab: with three tabs, index 5 gives the
        // list for tab 0. The map lookup returns null when the tab has no entry.
        return if (index >= 0 && index < discoverModel.chooseDesignTabList.size) {
            discoverModel.chooseDesignMap[discoverModel.chooseDesignTabList[index]]
        } else {
            discoverModel.chooseDesignMap[discoverModel.chooseDesignTabList[0]]
        }
    }

    /**
     * 施工下拉框数据源
     */
    fun getConstructionExpandList(index: Int): List<String>? {
        // Same fallback rule as getDesignExpandList, applied to the construction tabs.
        return if (index >= 0 && index < discoverModel.constructionList.size) {
            discoverModel.constructionMap[discoverModel.constructionList[index]]
        } else {
            discoverModel.constructionMap[discoverModel.constructionList[0]]
        }
    }

    /**
     * 材料供应下拉框数据源
     */
    fun getMaterialExpandList(index: Int): List<String>? {
        return if (index >= 0 && index < discoverModel.materialList.size) {
            discoverModel.materialMap[discoverModel.materialList[index]]
        } else {
            discoverModel.materialMap[discoverModel.materialList[0]]
        }
    }

    /**
     * These getters read DiscoverModel on each access.
     */
    val chooseDesignList: List<String>
        get() = discoverModel.chooseDesignTabList
    val chooseConstructionList: List<String>
        get() = discoverModel.constructionList
    val chooseMaterialList: List<String>
        get() = discoverModel.materialList

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a screen that collects again sees them
     * without a new load.
     */
    val projectManagerFlow = discoverRepository.projectManagerPager.flow
        .cachedIn(viewModelScope)

    /**
     * 获取选设计
     */
    val chooseDesignerFlow = discoverRepository.chooseDesignPager.flow
        .cachedIn(viewModelScope)

    /**
     * 获取选施工
     */
    val chooseConstructionPartyFlow = discoverRepository.chooseConstructionPartyPager.flow
        .cachedIn(viewModelScope)

    /**
     * 获取材料
     */
    val chooseMaterialFlow = discoverRepository.chooseMaterialPager.flow
        .cachedIn(viewModelScope)

    /**
     * The eight indices start at -1, meaning no choice, and change only through their update
     * methods.
     */
    var designSpecializeTypeIndex = -1
        private set

    var designMajorIndex = -1
        private set

    var designPriceIndex = -1
        private set

    var constructionTypeIndex = -1
        private set

    var specializeTypeIndex = -1
        private set

    var qualificationIndex = -1
        private set

    var materialTypeIndex = -1
        private set

    var materialBrandIndex = -1
        private set

    fun updateDesignSpecializeType(index: Int) {
        designSpecializeTypeIndex = index
        // Index -1, or any index past the end of listDesign1, clears the filter by writing an
        // empty string.
        discoverRepository.designSpecializeType =
            if (index >= 0 && index < discoverModel.listDesign1.size) {
                discoverModel.listDesign1[index]
            } else {
                ""
            }
    }

    fun updateDesignMajor(index: Int) {
        designMajorIndex = index
        discoverRepository.designMajor =
            if (index >= 0 && index < discoverModel.listDesign2.size) {
                discoverModel.listDesign2[index]
            } else {
                ""
            }
    }

    fun updateDesignPrice(index: Int) {
        designPriceIndex = index
        // One price entry supplies both bounds; when out of range, both are cleared together, so
        // min and max never come from different entries.
        if (index >= 0 && index < discoverModel.listDesign3.size) {
            discoverRepository.designPriceMin = discoverModel.listDesign3[index].min
            discoverRepository.designPriceMax = discoverModel.listDesign3[index].max
        } else {
            discoverRepository.designPriceMin = ""
            discoverRepository.designPriceMax = ""
        }
    }

    fun updateConstructionType(index: Int) {
        constructionTypeIndex = index
        // constructionType, specializeType and qualification are taken from listConstruction1, 2
        // and 3, in that order.
        discoverRepository.constructionType =
            if (index >= 0 && index < discoverModel.listConstruction1.size) {
                discoverModel.listConstruction1[index]
            } else {
                ""
            }
    }

    fun updateConstructionSpecializeType(index: Int) {
        specializeTypeIndex = index
        discoverRepository.specializeType =
            if (index >= 0 && index < discoverModel.listConstruction2.size) {
                discoverModel.listConstruction2[index]
            } else {
                ""
            }
    }

    fun updateConstructionQualification(index: Int) {
        qualificationIndex = index
        discoverRepository.qualification =
            if (index >= 0 && index < discoverModel.listConstruction3.size) {
                discoverModel.listConstruction3[index]
            } else {
                ""
            }
    }

    fun updateMaterialType(index: Int) {
        materialTypeIndex = index
        // category is taken from listMaterial1, and applicableForms, in updateMaterialBrand, from
        // listMaterial2.
        discoverRepository.category =
            if (index >= 0 && index < discoverModel.listMaterial1.size) {
                discoverModel.listMaterial1[index]
            } else {
                ""
            }
    }

    fun updateMaterialBrand(index: Int) {
        materialBrandIndex = index
        discoverRepository.applicableForms =
            if (index >= 0 && index < discoverModel.listMaterial2.size) {
                discoverModel.listMaterial2[index]
            } else {
                ""
            }
    }

    /**
     * 关注，已关注时取消关注
     * @param corpId 关注对象corpId
     * @param corpRole 关注对象corpRole
     * @param userId 用户id
     * @param hasFollow 当前是否已关注
     * @param onDone 请求结束后调用（刷新列表）
     */
    fun follow(corpId: String, corpRole: Int, userId: String, hasFollow: Boolean, onDone: () -> Unit) {
        // The repository takes userId first, unlike this method's parameter order.
        viewModelScope.launch {
            // If the repository call throws, the coroutine ends and onDone is not called.
            if (hasFollow) followRepository.followCancel(userId, corpId, corpRole)
            else followRepository.follow(userId, corpId, corpRole)
            onDone()
        }
    }

    /**
     * 搜索
     */
    fun search(it: String) {
        // Only stores the term; the pagers are not refreshed here.
        discoverRepository.searchValue = it
    }
}
