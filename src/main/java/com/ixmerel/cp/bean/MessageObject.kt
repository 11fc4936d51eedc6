package com.ixmerel.cp.bean

// 聊天对象：AI对话、AI助理还是CP

public enum class MessageObject{
  
  // ai对话
  AICAHT,
  // ai助理对话
  AIASSISTANT,

  // cp对话
  AIROLE
}
