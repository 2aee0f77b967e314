package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend server, which can't be had here: computes its answers from
 * data.json (answers: per student and paper, the chosen option of each question, - for none), and
 * serves the images in stubs/. A student unknown or with another token gets HTTP 401.
 */
public class Backend {

    static final int PAGE_SIZE = 2;

    static class Option {
        String name;
        String description;
        boolean isTrue;
    }

    static class Question {
        String title;
        List<Option> options;
    }

    static class Paper {
        String id;
        String subject;
        String exam_name;
        List<Question> questions;
    }

    static class Data {
        Map<String, String> students;
        List<Paper> papers;
        Map<String, Map<String, String>> answers;
    }

    private static Data data;

    //once: a later call finds the port taken
    public static void start(int port) throws IOException {
        data = new Gson().fromJson(Files.newBufferedReader(Paths.get("stubs/data.json")), Data.class);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", Backend::handle);
            server.start();
        } catch (BindException e) {
            // already serving
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String raw = exchange.getRequestURI().getRawQuery();
        Map<String, String> query = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv[kv.length - 1], "UTF-8"));
        }
        String token = data.students.get(query.get("student_id"));
        byte[] body = null;
        if (path.endsWith(".png")) {
            body = Files.readAllBytes(Paths.get("stubs", path));
        } else if (token != null && token.equals(query.get("token"))) {
            body = new Gson().toJson(Collections.singletonMap("data", answer(path, query))).getBytes("UTF-8");
        }
        exchange.sendResponseHeaders(body == null ? 401 : 200, body == null ? -1 : body.length);
        if (body != null) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static Object answer(String path, Map<String, String> query) {
        Map<String, String> answers = data.answers.getOrDefault(query.get("student_id"), new HashMap<>());
        List<Paper> wrongPapers = new ArrayList<>();
        int given = 0;
        int wrong = 0;
        for (Paper paper : data.papers) {
            if (path.equals("paper_question") && paper.id.equals(query.get("paperId"))) {
                return paper.questions;
            } else if (!paper.subject.equals(query.get("courseId"))) {
                continue;
            }
            String chosen = answers.getOrDefault(paper.id, "");
            int paperWrong = 0;
            for (int i = 0; i < chosen.length(); i++) {
                if (chosen.charAt(i) != '-') {
                    given++;
                    for (Option option : paper.questions.get(i).options) {
                        paperWrong += option.name.equals(chosen.substring(i, i + 1)) && !option.isTrue ? 1 : 0;
                    }
                }
            }
            wrong += paperWrong;
            if (paperWrong > 0) {
                wrongPapers.add(paper);
            }
        }
        Map<String, Object> result = new HashMap<>();
        if (path.equals("hand_paper")) {
            result.put("right_percent", given == 0 ? 0 : (given - wrong) * 100 / given);
            result.put("error_count", wrong);
            result.put("write_count", given);
        } else {
            int from = Math.min((Integer.parseInt(query.get("page")) - 1) * PAGE_SIZE, wrongPapers.size());
            result.put("list", wrongPapers.subList(from, Math.min(from + PAGE_SIZE, wrongPapers.size())));
        }
        return result;
    }
}
