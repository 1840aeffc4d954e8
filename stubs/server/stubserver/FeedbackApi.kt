// Stand-in for the app's backend server, which cannot be had: a small in-memory HTTP server written
// from the app's callers (ui/, dialog/, http/, bean/). Not part of the app; the app does not use it.
//
// This file: the merchant's feedback to the platform (ui/person/FeedbackActivity, AddFeedbackActivity,
// FeedbackDetailActivity; api/FeedBack_* on the "WangFu" domain) and the platform's replies.
package stubserver

import java.time.LocalDateTime

/** One feedback (bean/FeedBackBean.kt); [images] the uploaded URLs joined by ",". */
class Feedback(
    val id: Long,
    val userId: Long,
    val title: String,
    val content: String,
    val images: String,
    val createTime: LocalDateTime,
) {
    var replyContent = ""
    var replyTime: LocalDateTime? = null
}

class FeedbackData {
    val feedbacks = ArrayList<Feedback>()
}

fun registerFeedback(routes: Routes) {
    // AddFeedbackActivity: title (the kind), content "#kind#text", images (URLs joined by ",", may be empty)
    routes.api("api/FeedBack_addFeedBack") { call ->
        val content = call.str("content")
        if (content.removePrefix("#${call.str("title")}#").isBlank()) throw Fail(Codes.ERROR, "请输入问题具体内容")
        val images = call.str("images").split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (images.any { !it.startsWith("http") }) throw Fail(Codes.ERROR, "图片地址错误")
        call.state.feedbacks.feedbacks.add(Feedback(call.state.ids.next("feedback", 31001), call.user.id,
            call.str("title").trim(), content, images.joinToString(","), LocalDateTime.now()))
        ok()
    }

    // FeedbackActivity: pageNumber -> the caller's own feedback, newest first, 10 a page. Unanswered ones
    // carry no replyContent / replyTime (the app then shows its own "waiting" text and "未回复").
    routes.api("api/FeedBack_selfFeedBack") { call ->
        val userId = call.user.id
        page(call, call.state.feedbacks.feedbacks.filter { it.userId == userId }.sortedByDescending { it.id }) {
            val view = bean(
                "id" to it.id,
                "userId" to it.userId,
                "title" to it.title,
                "content" to it.content,
                "images" to it.images,
                "createTime" to Times.format(it.createTime),
                "replyState" to (if (it.replyTime == null) 0 else 1),
                "imageSize" to (if (it.images.isEmpty()) 0 else it.images.split(",").size),
            )
            it.replyTime?.let { time ->
                view["replyContent"] = it.replyContent
                view["replyTime"] = Times.format(time)
            }
            view
        }
    }
}

/** The seeded owner's earlier feedback, answered the next day. */
fun seedFeedback(state: State, now: LocalDateTime) {
    state.feedbacks.feedbacks.add(Feedback(state.ids.next("feedback", 31001), Seed.OWNER_ID, "问题反馈",
        "#问题反馈#打印机偶尔不出单", "", now.minusDays(6)).apply {
        replyContent = "请在“我的 - 打印管理”中重新连接打印机，如仍有问题请联系客服。"
        replyTime = now.minusDays(5)
    })
}
