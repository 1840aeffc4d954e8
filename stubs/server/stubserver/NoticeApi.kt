// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the platform's system notices (ui/other/NoticeActivity and the page it opens in
// WebActivity). Notices and who read them are ShopData.notices (ShopModel.kt); the manager tab's
// unread dot is Shop_findIsHaveNoRead (ShopApi.kt).
package stubserver

fun registerNotices(routes: Routes) {
    // pageNo, row -> ArrayList<Notice>, newest first; isRead 1 once this user opened it, else 0
    routes.api("edcmanageapi/Shop_notices") { call ->
        val userId = call.user.id
        page(call, call.state.shops.notices.sortedByDescending { it.createTime }) {
            bean(
                "newsId" to it.newsId,
                "newsTitle" to it.newsTitle,
                "newsImage" to it.newsImage,
                "createTime" to Times.format(it.createTime),
                "isRead" to (if (userId in it.readBy) 1 else 0),
            )
        }
    }

    // The page of one notice (newsId; the session's userId and sessionId are in its query): reading it
    // marks it read for this user.
    routes.api("edcmanageapi/Shop_noticeInfoUI") { call ->
        val notice = call.state.shops.notices.firstOrNull { it.newsId == call.long("newsId") }
            ?: return@api Reply.Raw(404, "text/html; charset=utf-8", "<html><body><p>公告不存在</p></body></html>".toByteArray())
        notice.readBy.add(call.user.id)
        html(
            "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<title>${text(notice.newsTitle)}</title></head>\n<body>\n<h2>${text(notice.newsTitle)}</h2>\n" +
                "<p>${Times.format(notice.createTime)}</p>\n<p>${text(notice.content)}</p>\n</body></html>\n"
        )
    }
}

private fun text(value: String): String =
    value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
