package model;

public final class User {
    public final String name;
    public final String lastMessage;
    public final String imageUrl;

    public User(String name, String lastMessage, String imageUrl) {
        this.name = name;
        this.lastMessage = lastMessage;
        this.imageUrl = imageUrl;
    }
}
