/*
 * Holds one company case as a number, a category and a picture string.
 */
package cn.com.welvetra.api.model

class JCorpCase(val num: Int, val category: String, val picture: String)
