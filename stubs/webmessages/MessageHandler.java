// Stand-in for androidx.webkit's WebMessageListener: receives a WebView's posted messages.
package webmessages;

public interface MessageHandler {
}
