/*
 * Three sheet kinds that carry no fields or behaviour.
 */
package cn.com.welvetra.page.works

enum class SheetType {
    Union, Comment, Share
}
