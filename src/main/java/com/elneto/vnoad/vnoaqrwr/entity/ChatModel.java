/*
 * Wraps one chat line and gives named shortcuts to ImageRepository.getChats(). Each getTypeN()
 * passes a fixed category string. It returns a new list built, in file order, from the cached
 * chat.txt rows whose first field equals that string.
 */
package com.elneto.vnoad.vnoaqrwr.entity;

import com.elneto.vnoad.vnoaqrwr.data.ImageRepository;

import java.util.List;

/** One chat line; getTypeN() gives the lines of the category ChatActivity names for it. */
public class ChatModel {
    /**
     * The line's text, which ChatListAdapter shows.
     */
    public String des;

    /**
     * Takes the second field of a chat.txt row as it is, without trimming.
     */
    public ChatModel(String des) {
        this.des = des;
    }

    /**
     * A category that is absent from chat.txt gives an empty list rather than null. Each call
     * builds a fresh list that the caller may change.
     */
    public static List<ChatModel> getType10() { return ImageRepository.getChats("趣味聊天"); }
    public static List<ChatModel> getType11() { return ImageRepository.getChats("聊天破冰"); }
    public static List<ChatModel> getType12() { return ImageRepository.getChats("直白开场"); }
    public static List<ChatModel> getType13() { return ImageRepository.getChats("间接开场"); }
    public static List<ChatModel> getType14() { return ImageRepository.getChats("场景开场"); }
    public static List<ChatModel> getType15() { return ImageRepository.getChats("开场惯例"); }
    public static List<ChatModel> getType16() { return ImageRepository.getChats("撩人话术"); }
    public static List<ChatModel> getType17() { return ImageRepository.getChats("酒吧开场"); }
    public static List<ChatModel> getType20() { return ImageRepository.getChats("邀约话术"); }
    public static List<ChatModel> getType21() { return ImageRepository.getChats("浪漫碰面"); }
    public static List<ChatModel> getType22() { return ImageRepository.getChats("模糊邀约"); }
    public static List<ChatModel> getType23() { return ImageRepository.getChats("速约模版"); }
    public static List<ChatModel> getType24() { return ImageRepository.getChats("预期建立"); }
    public static List<ChatModel> getType25() { return ImageRepository.getChats("暖男话术"); }
    public static List<ChatModel> getType26() { return ImageRepository.getChats("哄人话术"); }
    public static List<ChatModel> getType30() { return ImageRepository.getChats("生活分享"); }
    public static List<ChatModel> getType31() { return ImageRepository.getChats("聊天话题"); }
    public static List<ChatModel> getType32() { return ImageRepository.getChats("幽默聊天"); }
    public static List<ChatModel> getType33() { return ImageRepository.getChats("聊天模板"); }
    public static List<ChatModel> getType34() { return ImageRepository.getChats("聊天框架"); }
    public static List<ChatModel> getType35() { return ImageRepository.getChats("情感链接"); }
    public static List<ChatModel> getType40() { return ImageRepository.getChats("情绪波动"); }
    public static List<ChatModel> getType42() { return ImageRepository.getChats("风趣自然"); }
}
