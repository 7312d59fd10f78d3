// Stand-in for the app's socket.io chat server, on the served netty-socketio (the protocol of
// socket.io-client 1.x) over TLS: one room per pair of users, its history on m_createroom, and
// sendToUserChat relayed to the room its room_id names as updateUserChat. An image message (msg_type "image")
// carries Base64 bytes; the server keeps them and gives the message a thumb_path to fetch.
package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChatServer {

    private final Backend backend;
    private final SocketIOServer server;
    private final Map<String, Integer> roomIds = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> history = new HashMap<>();

    public ChatServer(Backend backend, String keystore, String password, int port) throws IOException {
        this.backend = backend;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setKeyStorePassword(password);
        config.setKeyStoreFormat("PKCS12");
        config.setKeyStore(new FileInputStream(keystore));
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
    }

    public void start() {
        server.addConnectListener(client -> client.sendEvent("userconnected", one("connected", true)));
        server.addEventListener("m_conntected", Map.class, (client, data, ack) -> {
            client.sendEvent("onlineUser", one("user_id", data.get("user_id")));
            client.sendEvent("m_userTabTotalChatCount", one("count", 0));
        });
        server.addEventListener("m_createroom", Map.class, (client, data, ack) -> openRoom(client, data, true));
        server.addEventListener("adduser", Map.class, (client, data, ack) -> openRoom(client, data, false));
        server.addEventListener("sendToUserChat", Map.class, (client, data, ack) -> send(data));
        server.start();
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    private synchronized int roomId(String key) {
        return roomIds.computeIfAbsent(key, k -> roomIds.size() + 1);
    }

    /** The room a message names by its room_id, or null when none has that id. */
    private synchronized String roomKey(Object roomId) {
        for (Map.Entry<String, Integer> room : roomIds.entrySet()) {
            if (String.valueOf(room.getValue()).equals(String.valueOf(roomId))) return room.getKey();
        }
        return null;
    }

    /** Joins the room of the pair; the history goes back once per chat opened, on m_createroom. */
    private void openRoom(SocketIOClient client, Map<?, ?> data, boolean withHistory) {
        String key = String.valueOf(data.get("access_key"));
        client.joinRoom(key);
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("room_id", roomId(key));
        room.put("access_key", key);
        if (withHistory) {
            Map<String, Object> reply = one("room", room);
            synchronized (history) {
                reply.put("chatRoom", one("Chats", new ArrayList<>(history.getOrDefault(key, List.of()))));
            }
            client.sendEvent("m_updateUser", reply);
        }
        client.sendEvent("joinRoom", room);
    }

    private void send(Map<?, ?> data) {
        Map<String, Object> message = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            message.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        String key = roomKey(message.get("room_id"));
        if (key == null) return;
        boolean image = "image".equals(message.get("msg_type"));
        String thumb = "";
        if (image) {
            thumb = Backend.UPLOADS + backend.storeUpload("chat", Base64.getDecoder().decode(String.valueOf(message.get("message"))));
            message.put("message", "");
        }
        Map<String, Object> chat = new LinkedHashMap<>();
        chat.put("from_user_id", message.get("from_user_id"));
        chat.put("message", message.get("message"));
        chat.put("type", image ? "image" : "text");
        chat.put("thumb_path", thumb);
        synchronized (history) {
            history.computeIfAbsent(key, k -> new ArrayList<>()).add(chat);
        }
        Map<String, Object> relay = new LinkedHashMap<>(chat);
        relay.put("room_id", message.get("room_id"));
        server.getRoomOperations(key).sendEvent("updateUserChat", relay);
    }
}
