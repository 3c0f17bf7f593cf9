package com.rm.ai.legal.assistant.presentation.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.databinding.WelcomeBaseBinding
import pager.WelcomePagerAdapter

class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = WelcomeBaseBinding.inflate(LayoutInflater.from(this))
        // The binding's root is set as content before the pager is used; it was inflated with no
        // parent.
        setContentView(binding.root)

        // Attach the welcome pages to the pager
        val pagerAdapter = WelcomePagerAdapter(this)
        binding.pager.adapter = pagerAdapter
    }
}
