/* Stand-in server (see StandInServer): the AI text completion API (completion.example), POST completions/{userID} and
 * task/{taskName}/{userID}. Each answer is made from the request's own prompt by plain rules: spellcheck fixes the words
 * of a small word list, translate marks the target language on the text, rephrase reorders the text's sentences or words,
 * a chat completion answers the conversation's last message with its spelling fixed. A bad request gets {"error":{"message":...}}. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class CompletionRoute implements StandInServer.Route {
    private static final Map<String, String> MISSPELLINGS = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    static {
        String[][] words = {
                {"teh", "the"}, {"adn", "and"}, {"recieve", "receive"}, {"wich", "which"}, {"becuase", "because"},
                {"definately", "definitely"}, {"seperate", "separate"}, {"occured", "occurred"}, {"untill", "until"},
                {"thier", "their"}, {"freind", "friend"}, {"tommorow", "tomorrow"}, {"alot", "a lot"},
                {"wierd", "weird"}, {"beleive", "believe"}, {"goverment", "government"}, {"knwo", "know"},
                {"taht", "that"}, {"whit", "with"}, {"yuo", "you"}};
        for (String[] pair : words) MISSPELLINGS.put(pair[0], pair[1]);
    }

    @Override
    public MockResponse handle(RecordedRequest request) {
        List<String> segments = request.getRequestUrl() == null
                ? Collections.<String>emptyList() : request.getRequestUrl().pathSegments();
        if (!"POST".equals(request.getMethod())) return error(405, "Method not allowed");
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseString(request.getBody().readUtf8());
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            body = null;
        }
        if (body == null || !body.has("prompt") || !body.get("prompt").isJsonPrimitive()) {
            return error(400, "The request has no prompt");
        }
        String prompt = body.get("prompt").getAsString();
        if (prompt.trim().isEmpty()) return error(400, "The prompt is empty");

        if (segments.size() == 2 && segments.get(0).equals("completions") && !segments.get(1).isEmpty()) {
            return choices(prompt, reply(prompt));
        }
        if (segments.size() == 3 && segments.get(0).equals("task") && !segments.get(2).isEmpty()) {
            switch (segments.get(1)) {
                case "spellcheck":
                    return choices(prompt, spellcheck(prompt));
                case "rephrase":
                    return choices(prompt, rephrase(prompt));
                case "translate": {
                    JsonElement params = body.get("params");
                    JsonElement language = params != null && params.isJsonObject()
                            ? params.getAsJsonObject().get("translate_to_lang") : null;
                    if (language == null || !language.isJsonPrimitive()) return error(400, "No target language");
                    // The text is not translated: with translate_to_lang "fr" and prompt " Hello "
                    // the answer is "[fr] Hello", whereas a real translation would return the text
                    // in the target language.
                    return choices(prompt, "[" + language.getAsString() + "] " + prompt.trim());
                }
                default:
                    return error(404, "Unknown task: " + segments.get(1));
            }
        }
        return error(404, "Not found");
    }

    /** The prompt's words, each one on the word list replaced by its right spelling, keeping a leading capital. */
    static String spellcheck(String text) {
        Matcher matcher = Pattern.compile("[A-Za-z]+").matcher(text);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            String word = matcher.group();
            String fixed = MISSPELLINGS.get(word);
            if (fixed == null) fixed = word;
            else if (Character.isUpperCase(word.charAt(0))) fixed = Character.toUpperCase(fixed.charAt(0)) + fixed.substring(1);
            out.append(text, last, matcher.start()).append(fixed);
            last = matcher.end();
        }
        return out.append(text.substring(last)).toString();
    }

    /** The sentences in reverse order; a single sentence has its words reversed instead. */
    static String rephrase(String text) {
        List<String> sentences = new ArrayList<>();
        for (String sentence : text.trim().split("(?<=[.!?])\\s+")) if (!sentence.isEmpty()) sentences.add(sentence);
        if (sentences.size() > 1) {
            Collections.reverse(sentences);
            return String.join(" ", sentences);
        }
        List<String> words = new ArrayList<>();
        for (String word : text.trim().split("\\s+")) words.add(word);
        Collections.reverse(words);
        return String.join(" ", words);
    }

    /** A chat reply: the conversation's last message (the prompt joins its messages with "###"), with its spelling fixed. */
    static String reply(String prompt) {
        String[] messages = prompt.trim().split("###");
        return spellcheck(messages[messages.length - 1].trim());
    }

    private static MockResponse choices(String prompt, String text) {
        JsonObject choice = new JsonObject();
        choice.addProperty("text", text);
        choice.addProperty("index", 0);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        // Usage counts here are whitespace-separated words of the trimmed prompt and reply, so a
        // prompt "teh cat" counts 2 and an empty reply counts 0; a real completion service counts
        // model tokens from its tokenizer, so these numbers need not match what it would report.
        int promptTokens = prompt.trim().split("\\s+").length;
        int completionTokens = text.trim().isEmpty() ? 0 : text.trim().split("\\s+").length;
        JsonObject usage = new JsonObject();
        usage.addProperty("prompt_tokens", promptTokens);
        usage.addProperty("completion_tokens", completionTokens);
        usage.addProperty("total_tokens", promptTokens + completionTokens);
        JsonObject result = new JsonObject();
        result.add("choices", choices);
        result.add("usage", usage);
        JsonObject body = new JsonObject();
        body.add("result", result);
        return json(200, body);
    }

    private static MockResponse error(int code, String message) {
        JsonObject info = new JsonObject();
        info.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", info);
        return json(code, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }
}
