// Stand-in for the job server, which this code does not hold: a plain JDK HTTP server that answers
// the app's five requests from jobs.json beside this file and serves the images that it names.
package jobserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public class JobServer {
    private static final String DIR = "stubs/jobserver/";
    private final HttpServer server;
    private final JsonObject data;
    /** The busIds of each type: 1 collected, 2 enrolled. */
    private final Map<Integer, Set<Integer>> sets = new ConcurrentHashMap<>();

    /** Starts on 127.0.0.1 at port, or at a free port when port is 0. */
    public JobServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String text = new String(Files.readAllBytes(Paths.get(DIR, "jobs.json")), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("$SERVER/", url())).getAsJsonObject();
        data.getAsJsonObject("sets").entrySet().forEach(entry -> entry.getValue().getAsJsonArray()
                .forEach(id -> set(Integer.parseInt(entry.getKey())).add(id.getAsInt())));
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Job server at " + new JobServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public Set<Integer> set(int type) {
        return sets.computeIfAbsent(type, t -> ConcurrentHashMap.newKeySet());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Path image = Paths.get(DIR, name);
        byte[] body = {};
        int status = 200;
        if (name.endsWith(".png") && Files.exists(image)) {
            body = Files.readAllBytes(image);
        } else if (name.equals("getCarousel")) {
            body = data.get("carousel").toString().getBytes(StandardCharsets.UTF_8);
        } else {
            JsonObject param = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            Set<Integer> set = set(param.get("type").getAsInt());
            JsonElement busId = param.get("busId");
            if (name.endsWith("BusinessList")) {
                body = page(name.equals("getBusinessList") ? job -> matches(job, param)
                        : job -> set.contains(job.get("busId").getAsInt()), param).getBytes(StandardCharsets.UTF_8);
            } else if (data.getAsJsonArray("jobs").asList().stream()
                    .noneMatch(job -> job.getAsJsonObject().get("busId").equals(busId))) {
                status = 404;
                body = ("没有这个职位: " + busId).getBytes(StandardCharsets.UTF_8);
            } else if (name.equals("eventPush")) {
                set.add(busId.getAsInt());
            } else {
                set.remove(busId.getAsInt());
            }
        }
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** Title holds the title param, sectionId is equal, one of the job's tags is in the tag param. */
    private static boolean matches(JsonObject job, JsonObject param) {
        if (param.has("title") && !job.get("title").getAsString().contains(param.get("title").getAsString())) return false;
        if (param.has("sectionId") && !job.get("sectionId").equals(param.get("sectionId"))) return false;
        return !param.has("tag") || job.getAsJsonArray("tag").asList().stream().anyMatch(tag -> Arrays.asList(
                param.get("tag").getAsString().split(",")).contains(tag.getAsJsonObject().get("name").getAsString()));
    }

    /** Page "page" (from 1) of pageSize jobs, each with collection 2 when collected and 1 when not. */
    private String page(Predicate<JsonObject> filter, JsonObject param) {
        int size = param.get("pageSize").getAsInt();
        JsonArray items = new JsonArray();
        data.getAsJsonArray("jobs").asList().stream().map(job -> job.getAsJsonObject().deepCopy()).filter(filter)
                .skip((param.get("page").getAsLong() - 1) * size).limit(size).forEach(job -> {
                    job.addProperty("collection", set(1).contains(job.get("busId").getAsInt()) ? 2 : 1);
                    items.add(job);
                });
        return "{\"data\":{\"items\":" + items + "}}";
    }
}
