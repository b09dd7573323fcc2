package cn.com.welvetra.utils

object HtmlUtil {

    /**
     * Wraps an HTML fragment in a page sized to the device width, with images no wider than the page.
     */
    fun getHtmlData(content: String?): String {
        val head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                "<style>img{max-width:100% !important; height:auto !important;}</style>" +
                "</head>"
        return "<html>$head<body>${content ?: ""}</body></html>"
    }

    /**
     * Script run after the page loads: scales every image down to the page width.
     */
    fun getJsCode(): String =
        "(function(){var imgs=document.getElementsByTagName('img');" +
                "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()"
}
