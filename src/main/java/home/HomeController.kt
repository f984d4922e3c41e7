package home

/**
 * The home header row's controller DiaryComposeContent (case 11) hands to RecorderContent kind 26; nothing in
 * the tree builds that case or calls a member of it, so it declares none.
 */
interface HomeController
