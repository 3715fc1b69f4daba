// The news-feed area of the server stand-in (com.briveren.apiservices.FeedApi): posts, their likes
// and their comments, kept in memory (db.posts, db.comments). Media keys are those the app uploaded
// to the S3-style store (routes/zz-storage.js). Users are those of db.users (routes/auth.js); who
// follows whom is read from db.follows, entries {follower: <_id>, following: <_id>}.
const PAGE_SIZE = 10;

const page = (req) => Math.max(1, parseInt(req.query.page, 10) || 1);
const pageOf = (list, req) => list.slice((page(req) - 1) * PAGE_SIZE, page(req) * PAGE_SIZE);

// "yyyy-MM-dd'T'HH:mm:ss" in the client's zone, given its raw offset in ms.
const localTime = (ms, offset) => new Date(ms + (parseInt(offset, 10) || 0)).toISOString().slice(0, 19);

module.exports = (app, io, db) => {
  // {_id, comment, media: [{_id, src, type}], postedBy: <user _id>, createdAt: <ms>,
  //  likes: [{_id, userId, createdAt}]}
  db.posts = db.posts || [];
  // {_id, comment, commentBy: <user _id>, entityId, onEntity, parent, createdAt, likes: [<user _id>]}
  db.comments = db.comments || [];

  const user = (id) => db.users.find((u) => u._id === id) || { _id: id };
  const follows = (a, b) => !!a && (db.follows || []).some((f) => f.follower === a._id && f.following === b._id);

  // A post as FeedListModel.Feed reads it, for the user me.
  const feed = (post, me, offset) => {
    const poster = user(post.postedBy);
    return {
      _id: post._id,
      comment: post.comment,
      commentCount: db.comments.filter((c) => c.entityId === post._id).length,
      createdAt: new Date(post.createdAt).toISOString(),
      createdAtLocal: localTime(post.createdAt, offset),
      isLiked: !!me && post.likes.some((l) => l.userId === me._id),
      like: post.likes.map((l) => ({
        _id: l._id,
        createdAt: new Date(l.createdAt).toISOString(),
        userId: { _id: l.userId, profileImage: user(l.userId).profileImage || '' },
      })),
      likeCount: post.likes.length,
      media: post.media,
      postedBy: [{
        _id: poster._id,
        follower: follows(poster, me || {}),
        following: follows(me, poster),
        name: poster.name || '',
        profileImage: poster.profileImage || '',
      }],
    };
  };

  // A comment as CommentListModel.Comment reads it, for the user me.
  const comment = (c, me) => {
    const by = user(c.commentBy);
    return {
      _id: c._id,
      comment: c.comment,
      commentBy: [{ _id: by._id, name: by.name || '', profileImage: by.profileImage || '' }],
      entityId: c.entityId,
      isLiked: !!me && c.likes.includes(me._id),
      likeCount: c.likes.length,
      onEntity: c.onEntity,
      parent: c.parent == null ? '' : c.parent,
    };
  };

  // Sorted from the list reversed, so of two made in the same millisecond the later comes first.
  const newest = (a, b) => b.createdAt - a.createdAt;

  // GET newsFeed/list?type=Hot|New|Followed&offset=<ms>&page=1: 10 a page. Hot: most liked first;
  // New: newest first; Followed: posts of the users I follow, newest first.
  app.get('/newsFeed/list', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    let posts = db.posts.slice().reverse().sort(newest);
    if (req.query.type === 'Hot') posts.sort((a, b) => b.likes.length - a.likes.length || newest(a, b));
    if (req.query.type === 'Followed') posts = posts.filter((p) => follows(me, user(p.postedBy)));
    db.ok(res, { feeds: pageOf(posts, req).map((p) => feed(p, me, req.query.offset)), total: posts.length });
  });

  // POST newsFeed/like/:id: likes the post, or takes my like back; answers the post.
  app.post('/newsFeed/like/:id', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const post = db.posts.find((p) => p._id === req.params.id);
    if (!post) return db.fail(res, 'Post not found');
    const mine = post.likes.findIndex((l) => l.userId === me._id);
    if (mine >= 0) post.likes.splice(mine, 1);
    else post.likes.push({ _id: db.newId(), userId: me._id, createdAt: Date.now() });
    db.ok(res, feed(post, me, 0), mine >= 0 ? 'Unliked' : 'Liked');
  });

  // POST newsFeed/create {comment, media: [{src, type}]}: a post by me.
  app.post('/newsFeed/create', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const { comment: text = '', media = [] } = req.body || {};
    const post = {
      _id: db.newId(),
      comment: text || '',
      media: (media || []).map((m) => ({ _id: db.newId(), src: m.src, type: m.type })),
      postedBy: me._id,
      createdAt: Date.now(),
      likes: [],
    };
    db.posts.push(post);
    db.ok(res, feed(post, me, 0), 'Post created');
  });

  // GET newsFeed/likers/:id?page=1: the users who like the post, latest like first, 10 a page.
  app.get('/newsFeed/likers/:id', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const post = db.posts.find((p) => p._id === req.params.id);
    if (!post) return db.fail(res, 'Post not found');
    const likes = post.likes.slice().reverse();
    const likers = pageOf(likes, req).map((l) => {
      const u = user(l.userId);
      return { userId: { _id: u._id, name: u.name || '', profileImage: u.profileImage || '',
        lastLogin: u.lastLogin || '', level: u.level || 0 } };
    });
    db.ok(res, { followers: [], followings: [], friends: [], likers, total: likes.length });
  });

  // GET comment/list?entityId=<post _id>&page=1: its comments, newest first, 10 a page.
  app.get('/comment/list', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const comments = db.comments.filter((c) => c.entityId === req.query.entityId).reverse().sort(newest);
    db.ok(res, { comments: pageOf(comments, req).map((c) => comment(c, me)), total: comments.length });
  });

  // POST comment/add {onEntity: "newsFeed", comment, entityId, parent?}: my comment on the post.
  app.post('/comment/add', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const { onEntity = 'newsFeed', comment: text, entityId, parent = null } = req.body || {};
    if (!text || !String(text).trim()) return db.fail(res, 'Please write a comment');
    if (!db.posts.some((p) => p._id === entityId)) return db.fail(res, 'Post not found');
    const c = {
      _id: db.newId(), comment: String(text), commentBy: me._id, entityId, onEntity, parent,
      createdAt: Date.now(), likes: [],
    };
    db.comments.push(c);
    db.ok(res, comment(c, me), 'Comment added');
  });

  // POST comment/like/:id: likes the comment, or takes my like back; answers the comment.
  app.post('/comment/like/:id', (req, res) => {
    const me = db.currentUser(req);
    if (!me) return db.fail(res, 'Please sign in again');
    const c = db.comments.find((x) => x._id === req.params.id);
    if (!c) return db.fail(res, 'Comment not found');
    const mine = c.likes.indexOf(me._id);
    if (mine >= 0) c.likes.splice(mine, 1);
    else c.likes.push(me._id);
    db.ok(res, comment(c, me), mine >= 0 ? 'Unliked' : 'Liked');
  });
};
