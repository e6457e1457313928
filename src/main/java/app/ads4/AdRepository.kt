/*
 * Stores and reads ad source entries and conversion records through the DAO from DatabaseHolder,
 * running every suspend call on Dispatchers.IO so callers can use it from any coroutine. Most
 * methods catch exceptions, print the stack trace and return a fallback: Unit, null or an empty
 * list. saveAdSourceBeans writes mediation units as StoredItem rows. queryAdSourceConvertInfo
 * later reads those rows back by the search items' titles and rebuilds LoadedAd objects in search
 * order. Conversion records and AurrescuEntity entries are saved, queried and deleted on their
 * own.
 */
package app.ads4

import ads.model2.AdLoadResponse
import ads.model2.MediationResponse
import ads.model2.SearchResponse
import app.db2.DatabaseHolder
import app.entity.AurrescuEntity
import app.entity.ConvertRecord
import app.entity.StoredItem
import app.model2.ArticleMeta
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据仓库
 * 所有读写都通过 osDao 在 IO 线程中进行
 */

object AdRepository {

    /**
     * Returns its argument unchanged and has no side effect, e.g. checkpoint(4779) yields 4779.
     */
    fun checkpoint(value: Int): Int {
        return value
    }

    /**
     * Appends a fixed suffix to the text; its result is the success value that saveAdSourceBeans
     * returns.
     */
    fun resultTag(text: String): String {
        return text + "intower"
    }

    fun failureTag(text: String): String {
        return text + "anural"
    }

    fun startTag(text: String): String {
        return text + "qanat"
    }

    /**
     * Like checkpoint, gives back the given value with no other effect.
     */
    fun trace(value: Int): Int {
        return value
    }

    /**
     * 保存广告源信息
     * @param adSourceBean 广告源信息
     * @return 成功时返回结果标记，失败时返回 Unit
     */
    suspend fun saveAdSourceBeans(adSourceBean: MediationResponse): Any {
        // The declared type is Any because success yields the String from resultTag while failure
        // falls through to Unit, so callers must check the type to tell the outcomes apart.
        return withContext(Dispatchers.IO) {
            try {
                checkpoint(4779)
                startTag("moil")
                val units = adSourceBean.units
                trace(5838)
                // Null entries are skipped; each remaining unit gets its own insertAd call, so an
                // exception at one unit ends the loop there and jumps to the catch.
                for (bean in units) {
                    if (bean != null) {
                        // StoredItem is built with positional arguments, so changing their order
                        // changes which stored property holds each field; queryAdSourceConvertInfo
                        // reads them back under the stored names (key, title, author and so on).
                        DatabaseHolder.getInstance().getOsDao().insertAd(
                            StoredItem(
                                bean.adUnitId,
                                bean.network,
                                bean.format,
                                bean.placement,
                                bean.region,
                                bean.currency,
                                bean.countryCode,
                                bean.score,
                                bean.isEnabled,
                                bean.displayName,
                                bean.timeout,
                                bean.bidToken,
                                bean.isActive,
                                bean.isClickable,
                                bean.isVisible,
                                bean.isLoaded,
                                bean.retryCount
                            )
                        )
                    }
                }
                return@withContext resultTag("quaters")
            } catch (e: Exception) {
                failureTag("noseless")
                e.printStackTrace()
            }
            // Reached only when the try block threw, because success already returned above.
            return@withContext Unit
        }
    }

    /**
     * 保存当日convert app信息（第三方唯一id和包名）
     *
     * @param todayConvertThirdAppList 当日convert app 列表
     */
    suspend fun saveTodayConvertThirdAppInfo(todayConvertThirdAppList: List<ConvertRecord>) {
        withContext(Dispatchers.IO) {
            try {
                // One insertEntry per record, keeping only the id and package name; an empty list
                // inserts nothing.
                for (convertApp in todayConvertThirdAppList) {
                    DatabaseHolder.getInstance().getOsDao().insertEntry(
                        AurrescuEntity(
                            convertApp.c_Id,
                            convertApp.c_convertPackageName
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 查询当日最靠前的convert app信息
     *
     * @return 当日convert app 第三方id和包名，出错时为 null
     */
    suspend fun queryTodayTopConvertAppInfo(): AurrescuEntity? {
        return withContext(Dispatchers.IO) {
            try {
                // Returns whatever the DAO yields; null here means either the DAO returned none or
                // it threw.
                return@withContext DatabaseHolder.getInstance().getOsDao().getFirst()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext null
        }
    }

    /**
     * 按第三方id删除convert app信息
     *
     * @param id 第三方id
     */
    suspend fun restageConvertState(id: String?) {
        withContext(Dispatchers.IO) {
            try {
                // The id is passed to the DAO as is, including null.
                DatabaseHolder.getInstance().getOsDao().deleteById(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 保存广告转化记录
     *
     * @param tabAdConvert 转化记录
     */
    suspend fun saveTabAdConvert(tabAdConvert: ConvertRecord) {
        withContext(Dispatchers.IO) {
            try {
                DatabaseHolder.getInstance().getOsDao().insertRecord(tabAdConvert)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 查询广告源id对应的已保存记录，并转换为加载结果
     *
     * @param adSourceIdBean  广告源id列表
     * @param mTarget         写入每个结果的目标信息
     * @param mAdLocationCode 写入每个结果的广告位代码
     * @return 按广告源顺序排列的结果，出错时为空列表
     */
    suspend fun queryAdSourceConvertInfo(
        adSourceIdBean: List<SearchResponse.SearchItem>, mTarget: ArticleMeta, mAdLocationCode: String
    ): List<AdLoadResponse.LoadedAd> {
        return withContext(Dispatchers.IO) {
            val resultList = mutableListOf<AdLoadResponse.LoadedAd>()
            try {
                // The search items' titles serve as the ids matched against each stored item's
                // key.
                val idList = mutableListOf<String>()
                for (adIdBean in adSourceIdBean) {
                    //收集广告源id
                    idList.add(adIdBean.title)
                }
                //查询数据库中对应的记录，按 key 建立映射
                val storedItems = DatabaseHolder.getInstance().getOsDao().getByIds(idList)
                // Keyed by stored key, so if the DAO returns two rows with the same key, the later
                // one replaces the earlier.
                val adUrlMap = LinkedHashMap<String?, AdLoadResponse.LoadedAd>()
                // A null query result leaves the map empty, so the method returns an empty list.
                if (storedItems != null) {
                    for (item in storedItems) {
                        val loadedAd = AdLoadResponse.LoadedAd()
                        loadedAd.adUnitId = item.key
                        loadedAd.network = item.title
                        loadedAd.format = item.author
                        loadedAd.placement = item.genre
                        loadedAd.region = item.coverUrl
                        loadedAd.currency = item.summary
                        loadedAd.countryCode = item.path
                        loadedAd.score = item.rating
                        loadedAd.isEnabled = item.isFavorite
                        loadedAd.displayName = item.series
                        loadedAd.bidToken = item.note
                        loadedAd.timeout = item.addedAt
                        loadedAd.isActive = item.isDownloaded
                        loadedAd.isClickable = item.isHidden
                        loadedAd.isVisible = item.isPinned
                        loadedAd.isLoaded = item.isArchived
                        // Every built result shares the same mTarget and location code from the
                        // caller.
                        loadedAd.extras = mTarget
                        loadedAd.label = mAdLocationCode
                        loadedAd.retryCount = item.position
                        adUrlMap[item.key] = loadedAd
                    }
                }
                //遍历广告源id
                for (adIdBean in adSourceIdBean) {
                    val adPriority = adIdBean.score
                    //查询对应记录
                    val convertApp = adUrlMap[adIdBean.title] ?: continue
                    //广告源给出分值时覆盖记录的分值
                    if (adPriority != null) {
                        convertApp.score = adIdBean.score
                    }
                    resultList.add(convertApp)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception discards results gathered so far and returns a new empty list.
                return@withContext mutableListOf<AdLoadResponse.LoadedAd>()
            }
            return@withContext resultList
        }
    }

    /**
     * 查询所有已保存的广告源记录
     *
     * @return 已保存的记录
     */
    suspend fun queryAllConvertAppInfo(): List<StoredItem> {
        return withContext(Dispatchers.IO) {
            // No try here, so a DAO exception reaches the caller.
            return@withContext DatabaseHolder.getInstance().getOsDao().getAll()
        }
    }

    /**
     * 按日期和联盟查询convert 记录
     * @param adSourceTime 日期
     * @param adSource 联盟
     * @return 查询到的记录，出错时为空列表
     */
    suspend fun queryTodayConvertByDate(adSourceTime: String, adSource: Int): List<ConvertRecord> {
        return withContext(Dispatchers.IO) {
            val list = mutableListOf<ConvertRecord>()
            try {
                val allConverts = DatabaseHolder.getInstance().getOsDao()
                    .findByDateAndAlliance(adSourceTime, adSource)
                // A null or empty result leaves the list empty; otherwise the records are copied
                // into a new mutable list.
                if (!allConverts.isNullOrEmpty()) {
                    list.addAll(allConverts)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@withContext list
        }
    }
}
