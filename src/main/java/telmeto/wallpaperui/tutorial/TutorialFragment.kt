package telmeto.wallpaperui.tutorial

import android.os.Bundle
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.gesture.ScenePageRenderTarget
import app.image3.ImageBucket
import app.nav.navigate
import app.navigation.NavigationActions
import app.ui.binding.TutorialBinding
import art.cryptowalls.playstore.R
import base.BaseFragment
import kotlinx.coroutines.launch
import resources.ResourceRepository
import telmeto.render.ui.PreviewMode
import telmeto.render.ui.RendererFragment
import tutorial.TutorialAdapter
import tutorial.TutorialSetupRunnable
import javax.inject.Inject

/**
 * The tutorial pages: a horizontal pager over TutorialViewModel.items. Scrolling to a page selects
 * its step; the view model completes steps on the real gestures and changes. Leaving it (close and
 * go home, or a tap on the outro) pops it off the back stack.
 */
class TutorialFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: @JvmSuppressWildcards ViewModelProvider.Factory

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var navigationActions: NavigationActions

    @Inject
    lateinit var fullScreenImageBucket: ImageBucket

    lateinit var viewModel: TutorialViewModel

    var binding: TutorialBinding? = null

    /** Faded out shortly after the pages are shown (TutorialFadeOutCoroutine). */
    var fadeOutView: View? = null

    val navigator = Navigator()

    val hostActivity: FragmentActivity?
        get() = activity

    /** Where the tutorial was opened from: a rerun from Help or the feed, or the first run. */
    val source: String
        get() = if (arguments?.getBoolean(IS_RERUN) == true) "rerun" else "first_run"

    /**
     * Ends the tutorial by popping it off the navigation back stack.
     */
    inner class Navigator {
        fun finish(source: String?) {
            if (isAdded) NavHostFragment.findNavController(this@TutorialFragment).popBackStack()
        }
    }

    /** What the setup step (TutorialSetupRunnable) works on once the views exist. */
    class SetupTask(@JvmField val fragment: TutorialFragment, @JvmField val viewModel: TutorialViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TutorialViewModel::class.java)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TutorialBinding>(inflater, R.layout.fragment_tutorial, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = bindingOf(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // The tutorial's own renderer (render_container) draws the wallpaper under the pages and
        // takes its gestures: a fling spins it, two and three fingers change the remix and design.
        val renderer = childFragmentManager.findFragmentById(R.id.render_container) as? RendererFragment
                ?: RendererFragment.newInstance(fullScreenImageBucket, PreviewMode.HOME, true).also {
                    childFragmentManager.beginTransaction().add(R.id.render_container, it).commit()
                }
        renderer.rendererTouchEventsManager.observe(viewLifecycleOwner, Observer { viewModel.setRendererTarget(it as? ScenePageRenderTarget) })

        val pages = binding.pageList
        // Touches pass through the pages to the renderer; the next and previous buttons turn them.
        pages.ignoreTouchEvents = true
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        pages.layoutManager = layoutManager
        pages.adapter = TutorialAdapter(viewModel.items, viewModel.currentIndex, viewLifecycleOwner, viewModel)
        PagerSnapHelper().attachToRecyclerView(pages)
        pages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) viewModel.selectStep(position)
                }
            }
        })
        viewModel.items.observe(viewLifecycleOwner, Observer { items ->
            if (items.isNotEmpty()) viewModel.selectStep(viewModel.currentIndex.value ?: 0)
        })
        viewModel.autoAdvanceEvent.observe(viewLifecycleOwner, Observer { index ->
            pages.smoothScrollToPosition(index)
        })
        viewModel.tutorialCloseAndGoHome.observe(viewLifecycleOwner, Observer { navigator.finish(source) })
        // Why Next holds back (a step not done yet) and other hints of the steps.
        viewModel.helperMessage.observe(viewLifecycleOwner, Observer { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() })
        viewModel.finalStepPrompt.observe(viewLifecycleOwner, Observer { Toast.makeText(requireContext(), R.string.tutorial_required_dark_mode_message, Toast.LENGTH_SHORT).show() })
        viewModel.wallpaperDialogTrigger.observe(viewLifecycleOwner, Observer { if (it) navigationActions.openWallpaperPicker(requireActivity()) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer { navigate(navigationActions.openNetworkError(it), NavHostFragment.findNavController(this)) })

        fadeOutView = binding.progressIndicator
        viewLifecycleOwner.lifecycleScope.launch { TutorialFadeOutCoroutine(this@TutorialFragment) }
        view.post(TutorialSetupRunnable(SetupTask(this, viewModel)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fadeOutView = null
        binding = null
    }

    companion object {
        const val IS_RERUN = "is_rerun"

        @JvmStatic
        fun bindingOf(fragment: TutorialFragment): TutorialBinding = requireNotNull(fragment.binding)
    }
}
