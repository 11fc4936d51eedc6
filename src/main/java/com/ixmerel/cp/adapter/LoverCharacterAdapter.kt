/*
 * Pages one character's profile across three fixed items, and each item binds the same
 * CharacterIntroduce. Position picks which view group is visible: 0 shows clGroupOne, 1 clGroupTwo
 * and 2 clGroupThree, and the other two are hidden. Every text and image field is filled on every
 * item, so the hidden groups still carry the data.
 */
package com.ixmerel.cp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.R
import com.ixmerel.cp.bean.CharacterIntroduce
import com.ixmerel.cp.databinding.ListitemLoverCharacterBinding

/**
 * This single profile is read on every bind, so a change to it shows only once items are rebound.
 */
class LoverCharacterAdapter(
    val context: Context,
    val characterIntroduce: CharacterIntroduce
) :
    RecyclerView.Adapter<LoverCharacterAdapter.CustomViewHolder>() {

    class CustomViewHolder(val binding: ListitemLoverCharacterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val groupOne = binding.clGroupOne
        val groupTwo = binding.clGroupTwo
        val groupThree = binding.clGroupThree
        val avatar = binding.imgAvatar
        val name = binding.tvName
        val signature = binding.tvSignature
        val career = binding.tvCareer
        val constellation = binding.tvConstellation
        val introduce = binding.tvIntroduce
        val hobby = binding.tvHobby
        val food = binding.tvFood
        val hate = binding.tvHate
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // All three visibilities are set on each bind, so a recycled holder never keeps a group
        // shown from its earlier position.
        holder.groupOne.visibility = if (position == CHARACTER_OF_SIGNATURE) View.VISIBLE else View.GONE
        holder.groupTwo.visibility = if (position == CHARACTER_OF_CAREER) View.VISIBLE else View.GONE
        holder.groupThree.visibility = if (position == CHARACTER_OF_HOBBY) View.VISIBLE else View.GONE
        holder.avatar.setImageResource(characterIntroduce.avatarResourceId)
        holder.name.text = characterIntroduce.name
        holder.signature.text = characterIntroduce.signature
        holder.career.text = characterIntroduce.career
        holder.constellation.text = characterIntroduce.constellation
        holder.introduce.text = characterIntroduce.introduction
        holder.hobby.text = characterIntroduce.hobby
        holder.food.text = characterIntroduce.food
        holder.hate.text = characterIntroduce.hate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ListitemLoverCharacterBinding>(
            LayoutInflater.from(context),
            R.layout.listitem_lover_character,
            parent,
            false
        )
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always three, one item for each group constant; a higher count would bind items with
        // every group hidden.
        return COUNT_OF_CHARACTER
    }

    companion object {
        const val CHARACTER_OF_SIGNATURE = 0
        const val CHARACTER_OF_CAREER = 1
        const val CHARACTER_OF_HOBBY = 2
        const val COUNT_OF_CHARACTER = 3
    }
}
